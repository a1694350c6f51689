// Stand-in for Minecraft's EntityArgument: a player's name or a selector such as @p, read as a word,
// and found among the server's players when the command runs.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
	/** The name of the one player, as a development run of the game names it. */
	private static final String PLAYER_NAME = "Dev";

	/** player */
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	/** players */
	public static EntityArgument m_91470_() {
		return new EntityArgument();
	}

	/** getPlayers: @s is the source's own player; @p, @a, @r and the player's name are the one player. */
	public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		ServerPlayer player = MinecraftServer.get().player;
		if (selector.equals("@s") ? context.getSource().m_81373_() == player : List.of("@p", "@a", "@r", PLAYER_NAME).contains(selector))
			return List.of(player);
		throw new CommandSyntaxException("No player was found");
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		String selector = reader.readUnquotedString();
		if (selector.isEmpty())
			throw new CommandSyntaxException("Expected entity");
		return selector;
	}
}
