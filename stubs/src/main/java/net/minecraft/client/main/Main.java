// Stand-in for the game's start: the client with its integrated server, the mods loaded, one player
// logged in. Actions are read from standard input, one a line (see README), each echoed, then what
// the game shows is printed. Settings: game.dir, the world folder (default run/); game.seed.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;

public class Main {
	/**
	 * The program arguments are ignored; Minecraft's Main parses options such as --gameDir from
	 * them, while this stub reads system properties instead.
	 */
	public static void main(String[] args) throws Exception {
		Minecraft minecraft = new Minecraft();
		ModLoader.load(Main.class.getClassLoader());
		MinecraftServer server = new MinecraftServer(Path.of(System.getProperty("game.dir", "run")));
		server.login();
		Connection.deliver();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line.strip());
			try {
				act(minecraft, server, line.strip());
			} catch (NumberFormatException | IndexOutOfBoundsException e) {
				System.out.println("? " + line.strip());
			}
			Connection.deliver();
		}
		server.save();
	}

	private static void act(Minecraft minecraft, MinecraftServer server, String line) {
		String[] words = line.split(" ");
		String rest = line.substring(words[0].length()).strip();
		ServerPlayer player = server.player;
		switch (words[0]) {
			case "xp" -> MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.PickupXp(player));
			case "break" -> MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(server.level, blockPos(words), player));
			case "place" -> MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(server.level, blockPos(words), player));
			case "craft" -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player));
			case "hurt" -> {
				player.hurt(Float.parseFloat(words[1]));
				if (player.m_21223_() <= 0)
					server.respawn();
			}
			case "tick" -> {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
					server.tick();
					minecraft.tick();
					Connection.deliver();
				}
			}
			case "pickup" -> server.pickup();
			case "console" -> server.runCommand(rest, true);
			case "op" -> server.op();
			case "key" -> minecraft.key(Integer.parseInt(words[1]));
			case "click" -> minecraft.click(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
			case "esc" -> minecraft.key(256);
			case "render" -> minecraft.render();
			case "status" -> {
				System.out.println("health " + player.m_21223_() + "/" + player.m_21233_());
				System.out.println("movement speed " + player.m_21051_(Attributes.f_22279_).m_22115_() + ", swim speed "
						+ player.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_());
				System.out.println("inventory " + player.getInventory().getItems());
				System.out.println("menu " + (player.containerMenu == null ? "none" : player.containerMenu.getClass().getSimpleName()) + ", screen "
						+ (minecraft.f_91080_ == null ? "none" : minecraft.f_91080_.getClass().getSimpleName()));
			}
			case "data" -> System.out.println(player.save());
			case "die" -> server.respawn();
			case "relog" -> {
				server.logout();
				Connection.deliver();
				server.login();
			}
			default -> {
				if (line.startsWith("/"))
					server.runCommand(line.substring(1), false);
				else
					System.out.println("? " + line);
			}
		}
	}

	private static BlockPos blockPos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}
}
