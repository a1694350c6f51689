// Stand-in for Brigadier's CommandContext: the source a command runs for, the command and the
// arguments parsed on the way to it.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;

import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final Command<S> command;
	private final Map<String, Object> arguments;

	public CommandContext(S source, Command<S> command, Map<String, Object> arguments) {
		this.source = source;
		this.command = command;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
	}

	public Command<S> getCommand() {
		return command;
	}

	public <V> V getArgument(String name, Class<V> type) {
		return type.cast(arguments.get(name));
	}
}
