// Stand-in for Brigadier's CommandDispatcher: a node whose requirement fails is hidden; input that
// ends on a node without a command is incomplete.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Object[] error = {null, -1};
		CommandContext<S> context = find(root, input, 0, source, Map.of(), error);
		// Brigadier itself reports input that reaches no command as "Unknown command"; this stub
		// throws "Unknown or incomplete command" unless an argument error was recorded.
		if (context == null)
			throw error[0] != null ? (CommandSyntaxException) error[0] : new CommandSyntaxException("Unknown or incomplete command");
		return context.getCommand().run(context);
	}

	/** error holds the argument error found furthest into the input, and where. */
	private CommandContext<S> find(CommandNode<S> node, String input, int start, S source, Map<String, Object> parsed, Object[] error) {
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source))
				continue;
			Map<String, Object> arguments = new HashMap<>(parsed);
			int end;
			try {
				end = child.parse(input, start, arguments);
			} catch (CommandSyntaxException e) {
				if (start >= (int) error[1]) {
					error[0] = e;
					error[1] = start;
				}
				continue;
			}
			if (end == input.length() && child.getCommand() != null)
				return new CommandContext<>(source, child.getCommand(), arguments);
			if (end >= 0 && end < input.length() && input.charAt(end) == ' ') {
				CommandContext<S> context = find(child, input, end + 1, source, arguments, error);
				if (context != null)
					return context;
			}
		}
		return null;
	}
}
