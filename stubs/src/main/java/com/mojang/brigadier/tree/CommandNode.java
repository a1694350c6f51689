// Stand-in for Brigadier's command nodes: a literal matches when the next word of the input is its
// whole text, an argument parses with its type; a child under a name already there merges into it.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private Command<S> command;

	/** A literal node when type is null, else an argument node. */
	public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) {
		this.name = name;
		this.type = type;
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	public void addChild(CommandNode<S> node) {
		CommandNode<S> child = children.get(node.name);
		if (child == null) {
			children.put(node.name, node);
			return;
		}
		if (node.command != null)
			child.command = node.command;
		node.getChildren().forEach(child::addChild);
	}

	/** Where this node's match of the input ends, or -1 when it does not match there; an argument's value goes into arguments. */
	public int parse(String input, int start, Map<String, Object> arguments) throws CommandSyntaxException {
		if (type != null) {
			StringReader reader = new StringReader(input, start);
			arguments.put(name, type.parse(reader));
			return reader.getCursor();
		}
		int end = input.indexOf(' ', start);
		end = end < 0 ? input.length() : end;
		return input.substring(start, end).equals(name) ? end : -1;
	}
}
