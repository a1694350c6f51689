package net.mcreator.gwsas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Starts the stand-in game as the README's start command does (the mod loaded through its
 * mods.toml, one player logged in), plays action lines into it and hands back what it printed.
 */
final class Game {
	private Game() {
	}

	/** A new world folder, under the build's own folder. */
	static Path world() throws IOException {
		return Files.createTempDirectory(Files.createDirectories(Path.of("target", "worlds")), "world");
	}

	/** A world folder holding a save made by hand with these player variables, as JSON members. */
	static Path world(String variables) throws IOException {
		return worldWithPlayer("\"ForgeCaps\":{\"gwsas:player_variables\":{" + variables + "}}");
	}

	/** A world folder holding a save made by hand with these members of the player's NBT. */
	static Path worldWithPlayer(String members) throws IOException {
		Path dir = world();
		Files.writeString(dir.resolve("player.json"), "{" + members + "}");
		return dir;
	}

	static String play(Path world, String... actions) throws IOException, InterruptedException {
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"),
				"-Dgame.dir=" + world, "-Dgame.seed=7", "net.minecraft.client.main.Main").redirectErrorStream(true).start();
		try (Writer in = new OutputStreamWriter(game.getOutputStream(), StandardCharsets.UTF_8)) {
			for (String action : actions)
				in.write(action + "\n");
		}
		String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, game.waitFor(), out);
		return out;
	}

	static String play(String... actions) throws IOException, InterruptedException {
		return play(world(), actions);
	}

	/** The action repeated n times. */
	static String[] times(int n, String action) {
		String[] actions = new String[n];
		Arrays.fill(actions, action);
		return actions;
	}

	static String[] join(Object... parts) {
		return Arrays.stream(parts).flatMap(part -> part instanceof String[] many ? Arrays.stream(many) : Stream.of((String) part))
				.toArray(String[]::new);
	}

	/** A player variable as the last "data" action printed it. */
	static double saved(String out, String variable) {
		return last(out, "\"" + variable + "\":([-0-9.]+)");
	}

	/** Health as the last "status" action printed it. */
	static double health(String out) {
		return last(out, "health ([0-9.]+)/");
	}

	/** The Luck Pips in the inventory as the last "status" action printed it. */
	static int luckPips(String out) {
		Matcher inventory = Pattern.compile("(\\d+) Luck Pip").matcher(out.substring(out.lastIndexOf("inventory [")));
		int count = 0;
		while (inventory.find())
			count += Integer.parseInt(inventory.group(1));
		return count;
	}

	/** How often text appears in the output. */
	static int count(String out, String text) {
		return out.split(Pattern.quote(text), -1).length - 1;
	}

	/** What the game printed for the n-th action played, from 1. */
	static String output(String out, int action) {
		return out.split("(?m)^> .*\n", -1)[action];
	}

	private static double last(String out, String regex) {
		Matcher matcher = Pattern.compile(regex).matcher(out);
		double value = Double.NaN;
		while (matcher.find())
			value = Double.parseDouble(matcher.group(1));
		return value;
	}
}
