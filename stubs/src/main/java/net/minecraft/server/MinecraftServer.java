// Stand-in for Minecraft's integrated server: one level, one player saved as JSON text in the world
// folder, the command dispatcher, and the player's login, death and respawn.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private static MinecraftServer instance;
	private final Path playerFile;
	public final ServerLevel level = new ServerLevel();
	public ServerPlayer player;
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private int permissionLevel;

	public MinecraftServer(Path worldDir) {
		instance = this;
		this.playerFile = worldDir.resolve("player.json");
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static MinecraftServer get() {
		return instance;
	}

	public int getPermissionLevel() {
		return permissionLevel;
	}

	public void op() {
		permissionLevel = 4;
	}

	public void login() {
		player = new ServerPlayer(level);
		try {
			if (Files.exists(playerFile))
				player.load(CompoundTag.fromJson(Files.readString(playerFile)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		Connection.send(() -> Minecraft.m_91087_().joinLevel());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void save() {
		try {
			Files.createDirectories(playerFile.getParent());
			Files.writeString(playerFile, player.save().toString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void logout() {
		save();
		player = null;
		Connection.send(() -> Minecraft.m_91087_().leaveLevel());
	}

	/** The player dies, its capabilities invalidated, and a new player takes its place. */
	public void respawn() {
		ServerPlayer original = player;
		original.setHealth(0);
		original.doCloseContainer();
		original.invalidateCaps();
		player = new ServerPlayer(level);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, true));
		Connection.send(() -> Minecraft.m_91087_().joinLevel());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	public void tick() {
		player.getInventory().tick();
		// A null menu means none here; Minecraft's player never has null and falls back to its
		// inventory menu.
		if (player.containerMenu != null && !player.containerMenu.m_6875_(player))
			player.m_6915_();
	}

	/** Items lying in the level go into the player's inventory. */
	public void pickup() {
		// Distance is ignored and no pickup event is posted, while Forge fires
		// EntityItemPickupEvent when a player touches an item.
		for (Entity entity : level.getEntities()) {
			if (entity instanceof ItemEntity item)
				player.getInventory().add(item.getItem());
		}
		level.getEntities().removeIf(entity -> entity instanceof ItemEntity);
	}

	/** Runs a command typed by the player, or from the console when console is true. */
	public void runCommand(String command, boolean console) {
		CommandSourceStack source = console ? new CommandSourceStack(null, level, new Vec3(0, 0, 0), 4) : player.createCommandSourceStack();
		try {
			dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			if (console)
				System.out.println("[console] " + e.getMessage());
			else
				player.m_5661_(Component.m_237113_(e.getMessage()), false);
		}
	}
}
