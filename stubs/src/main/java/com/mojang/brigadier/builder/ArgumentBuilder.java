// Stand-in for Brigadier's ArgumentBuilder: children, command and requirement of a node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final CommandNode<S> arguments = new CommandNode<>("", null, null, s -> true);
	private Command<S> command;
	private Predicate<S> requirement = s -> true;

	protected abstract T getThis();

	/**
	 * Brigadier throws here once a redirect is set; this stub has no redirect, so it never throws.
	 */
	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.addChild(argument.build());
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public Command<S> getCommand() {
		return command;
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}

	protected CommandNode<S> withChildren(CommandNode<S> node) {
		arguments.getChildren().forEach(node::addChild);
		return node;
	}

	public abstract CommandNode<S> build();
}
