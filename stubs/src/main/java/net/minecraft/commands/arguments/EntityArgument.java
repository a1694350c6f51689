// Stand-in for Minecraft's EntityArgument: a player's name or a selector such as @p, read as a word.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class EntityArgument implements ArgumentType<String> {
	/** player */
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	/** players */
	public static EntityArgument m_91470_() {
		return new EntityArgument();
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		String selector = reader.readUnquotedString();
		if (selector.isEmpty())
			throw new CommandSyntaxException("Expected entity");
		return selector;
	}
}
