/*
 * End-to-end tests that each play a short list of commands through Game and check its text output.
 * output(out, n) picks the output of the nth command, counting from 1, as the data dumps in the
 * tests show. world and worldWithPlayer start from given player data, so each test sets only the
 * values it needs.
 */
package net.mcreator.gwsas;

import static net.mcreator.gwsas.Game.count;
import static net.mcreator.gwsas.Game.health;
import static net.mcreator.gwsas.Game.join;
import static net.mcreator.gwsas.Game.luckPips;
import static net.mcreator.gwsas.Game.output;
import static net.mcreator.gwsas.Game.play;
import static net.mcreator.gwsas.Game.saved;
import static net.mcreator.gwsas.Game.times;
import static net.mcreator.gwsas.Game.world;
import static net.mcreator.gwsas.Game.worldWithPlayer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** One short test for each feature of the mod, played through the stand-in game. */
class FeaturesTest {
	// Clicks on the 427x240 screen: the stat menu, the stat skill menu, the level exchange menu.
	static final String STATS = "click 200 100", STAT_DONE = "click 200 185";
	/**
	 * STATS leads from the stat menu to the stat skill menu, and EXCHANGE leads from there to the
	 * level exchange menu, as the menu tests expect.
	 */
	static final String EXCHANGE = "click 250 60", SKILL_DONE = "click 200 195";
	static final String STRENGTH = "click 250 70", SPEED = "click 250 100", TOUGHNESS = "click 250 135", LUCK = "click 250 170", EXCHANGE_DONE = "click 200 210";

	@Test
	void startLoadsTheModAndDrawsItsHud() throws Exception {
		String out = play("render");
		assertTrue(out.contains("blit gwsas:textures/screens/pipbarclassic.png (png 84x12)"), out);
		assertFalse(out.contains("MISSING TEXTURE") || out.contains("Exception"), out);
	}

	@Test
	void everyXpPickupAddsAPointAndAHundredFillAPip() throws Exception {
		// Commands 1 to 99 are xp pickups, and command 100 is the first data dump, showing 99
		// points; the 100th pickup fills one pip and resets the points to 0.
		String out = play(join(times(99, "xp"), "data", "xp", "data"));
		assertEquals(99, saved(output(out, 100), "PlayerSkillPoints"));
		assertEquals(1, count(out, "[chat] Pip Filled!"));
		assertEquals(0, saved(out, "PlayerSkillPoints"));
		assertEquals(1, saved(out, "PlayerPips"));
	}

	@Test
	void thePipPastTenRaisesTheSkillLevel() throws Exception {
		// Pips 10 and points 99: one pickup makes 100 points and fills a pip past ten, which rolls
		// over to level 3 with pips back at 0.
		String out = play(world("\"PlayerPips\":10,\"PlayerSkillPoints\":99,\"PlayerSkillLevel\":2"), "xp", "data");
		assertTrue(out.contains("[action bar] You Have Leveled up to Level 3!"), out);
		assertEquals(0, saved(out, "PlayerPips"));
		assertEquals(3, saved(out, "PlayerSkillLevel"));
	}

	@Test
	void every64thBlockMinedGivesAPoint() throws Exception {
		// Starting at 62, the first break reaches 63, shown by the data dump at command 2; the
		// second break reaches 64, which resets the count to 0 and gives one point.
		String out = play(world("\"BlocksMined\":62"), "break 1 2 3", "data", "break 1 2 3", "data");
		assertEquals(63, saved(output(out, 2), "BlocksMined"));
		assertEquals(0, saved(out, "BlocksMined"));
		assertEquals(1, saved(out, "PlayerSkillPoints"));
	}

	@Test
	void every256thBlockPlacedGivesAPoint() throws Exception {
		// Same rollover rule at 256: from 255, one placement wraps the count to 0 and gives one
		// point.
		String out = play(world("\"BlocksPlaced\":255"), "place 1 2 3", "data");
		assertEquals(0, saved(out, "BlocksPlaced"));
		assertEquals(1, saved(out, "PlayerSkillPoints"));
	}

	@Test
	void every128thCraftGivesAPoint() throws Exception {
		// The crafting counter rolls over at 128.
		String out = play(world("\"ItemsCrafted\":127"), "craft", "data");
		assertEquals(0, saved(out, "ItemsCrafted"));
		assertEquals(1, saved(out, "PlayerSkillPoints"));
	}

	@Test
	void aLuckPipInTheInventoryFillsAPipEachTick() throws Exception {
		// Command 5 is the first status, after one tick, which expects one luck pip; the final
		// status expects none, and two pips are saved.
		String out = play(world("\"PlayerLuckLevel\":200"), "break 0 0 0", "break 0 0 0", "pickup", "tick", "status", "tick 5", "status", "data");
		assertEquals(1, luckPips(output(out, 5)), out);
		assertEquals(0, luckPips(out));
		assertEquals(2, saved(out, "PlayerPips"));
	}

	@Test
	void stubbornSurvivalCutsDamageAtLowHealth() throws Exception {
		// Health 8, hurt for 6, ends at 5: only 3 damage lands while StubbornSurvival is set. That
		// is the only capability key given, and the rest load as defaults.
		Path world = worldWithPlayer("\"Health\":8,\"ForgeCaps\":{\"gwsas:player_variables\":{\"StubbornSurvival\":true}}");
		assertEquals(5, health(play(world, "hurt 6", "status")));
	}

	@Test
	void theCommandRaisesTheSkillLevel() throws Exception {
		String out = play("op", "/GW Stats Increase Level", "data");
		assertTrue(out.contains("[action bar] Level increased to 1!"), out);
		assertEquals(1, saved(out, "PlayerSkillLevel"));
	}

	@Test
	void theKeyOpensTheStatMenuAndDoneOrEscapeClosesIt() throws Exception {
		// Commands 2, 4, 7 and 10 are the status checks: after the key, after done, after escape,
		// and after the stats click.
		String out = play("key 71", "status", STAT_DONE, "status", "key 71", "esc", "status", "key 71", STATS, "status");
		assertTrue(output(out, 2).contains("menu StatMenuMenu, screen StatMenuScreen"), out);
		assertTrue(output(out, 4).contains("menu none, screen none"), out);
		assertTrue(output(out, 7).contains("menu none, screen none"), out);
		assertTrue(output(out, 10).contains("menu StatSkillMenuMenu, screen StatSkillMenuScreen"), out);
	}

	@Test
	void theStatSkillMenuShowsTheLevelsAndLeadsToTheExchange() throws Exception {
		// The render is command 3, on the stat skill menu; the exchange status is command 5, and
		// the final status, after skill done, is command 10.
		String out = play(world("\"PlayerSkillLevel\":3,\"PlayerStrengthLevel\":4,\"PlayerSpeedLevel\":5,\"PlayerToughnessLevel\":6,\"PlayerLuckLevel\":7"), "key 71", STATS,
				"render", EXCHANGE, "status", EXCHANGE_DONE, "key 71", STATS, SKILL_DONE, "status");
		String render = output(out, 3);
		for (String shown : new String[] {"\"Level 3\" at 113,59", "\"Strength:\"", "\"4\" at 184,84", "\"5\" at 170,116", "\"6\" at 190,143", "\"7\" at 162,163"})
			assertTrue(render.contains("text " + shown), render);
		assertTrue(output(out, 5).contains("menu LevelExchangeMenuMenu, screen LevelExchangeMenuScreen"), out);
		assertTrue(output(out, 10).contains("menu none, screen none"), out);
	}

	@Test
	void theExchangeMenuTradesLevelsForTheFourStats() throws Exception {
		// Level 5 pays for four trades, one per stat, leaving level 1; command 8 renders that,
		// command 9 shows the attributes and command 12 follows the done click.
		String out = play(world("\"PlayerSkillLevel\":5"), "key 71", STATS, EXCHANGE, STRENGTH, SPEED, TOUGHNESS, LUCK, "render", "status", "data", EXCHANGE_DONE, "status");
		for (String message : new String[] {"Strength Increased to 1!", "Speed Increased to 1!", "Toughness Increased to 1!", "Luck Increased to 1!"})
			assertTrue(out.contains("[action bar] " + message), out);
		assertTrue(output(out, 8).contains("text \"Level 1\""), out);
		assertTrue(output(out, 9).contains("movement speed 0.101, swim speed 1.001"), out);
		assertEquals(1, saved(out, "PlayerSkillLevel"));
		assertEquals(1, saved(out, "PlayerLuckLevel"));
		assertTrue(output(out, 12).contains("menu none, screen none"), out);
	}

	@Test
	void theHudFillsOnePipForEachPip() throws Exception {
		String two = play(world("\"PlayerPips\":2"), "render");
		String three = play(world("\"PlayerPips\":3"), "render");
		assertEquals(2, count(two, "skillpipfilled.png"), two);
		// Filled pips are drawn 8 pixels apart starting at x 223: 223 and 231 for two pips, then
		// 239 for the third.
		assertTrue(two.contains("skillpipfilled.png (png 8x8) region 0,0 8x8 of 8x8 at 223,197") && two.contains("of 8x8 at 231,197"), two);
		assertEquals(3, count(three, "skillpipfilled.png"), three);
		assertTrue(three.contains("skillpipfilled.png (png 8x8) region 0,0 8x8 of 8x8 at 239,197"), three);
	}

	@Test
	void thePlayersValuesAreSavedKeptThroughDeathAndSentToTheClient() throws Exception {
		Path world = world();
		play(world, join("op", "/GW Stats Increase Level", times(100, "xp")));
		// The first play raises the level to 1 and fills one pip with 100 pickups. The second play
		// checks both values after relog and after death, and that the HUD shows one filled pip
		// each time.
		String out = play(world, "data", "relog", "render", "die", "render", "data");
		assertEquals(1, saved(output(out, 1), "PlayerSkillLevel"));
		assertEquals(1, saved(out, "PlayerSkillLevel"));
		assertEquals(1, saved(out, "PlayerPips"));
		assertEquals(1, count(output(out, 3), "skillpipfilled.png"), out);
		assertEquals(1, count(output(out, 5), "skillpipfilled.png"), out);
	}
}
