/*
 * Each test builds a world, optionally seeded with hand-written player variables through
 * Game.world or Game.worldWithPlayer, plays a list of actions in one game process with Game.play,
 * and reads the results back from the printed text. Game.saved and Game.health read the last value
 * printed, so a "data" or "status" action is placed after the actions being checked. Game.output
 * picks out what one action printed, counted from 1 in the order the actions were passed.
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
import static net.mcreator.gwsas.FeaturesTest.EXCHANGE;
import static net.mcreator.gwsas.FeaturesTest.LUCK;
import static net.mcreator.gwsas.FeaturesTest.SPEED;
import static net.mcreator.gwsas.FeaturesTest.STATS;
import static net.mcreator.gwsas.FeaturesTest.STRENGTH;
import static net.mcreator.gwsas.FeaturesTest.TOUGHNESS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The rules the features rest on, played through the stand-in game. */
class RulesTest {
	/**
	 * Indexed like BUTTONS: entry i names both the saved variable "Player<name>Level" and the stat
	 * in the action-bar messages for button i.
	 */
	private static final String[] STAT_NAMES = {"Strength", "Speed", "Toughness", "Luck"};
	private static final String[] BUTTONS = {STRENGTH, SPEED, TOUGHNESS, LUCK};

	/** Plays the four exchange buttons with the four stats at these values and this skill level. */
	private static String exchange(int[] stats, int skillLevel) throws Exception {
		// For skill level 3 and stats {1, 2, 3, 4} this builds
		// "PlayerSkillLevel":3,"PlayerStrengthLevel":1,"PlayerSpeedLevel":2,"PlayerToughnessLevel":3,"PlayerLuckLevel":4.
		StringBuilder variables = new StringBuilder("\"PlayerSkillLevel\":" + skillLevel);
		for (int i = 0; i < 4; i++)
			variables.append(",\"Player").append(STAT_NAMES[i]).append("Level\":").append(stats[i]);
		// The four buttons are pressed in STAT_NAMES order, and "data" comes last so that saved
		// reads the values after all four exchanges.
		return play(world(variables.toString()), join("key 71", STATS, EXCHANGE, BUTTONS, "data"));
	}

	@Test
	void eachExchangeCostsOneTwoFourEightOrSixteenLevelsByBand() throws Exception {
		// Band tops pair with costs by index: 20 costs 1, 40 costs 2, 60 costs 4, 80 costs 8 and
		// 99 costs 16.
		int[] bandTops = {20, 40, 60, 80, 99};
		int[] costs = {1, 2, 4, 8, 16};
		// Each rotation gives the four stats four different bands, and over the five rotations
		// each stat meets every band. Rotation 0 gives {20, 40, 60, 80} with 1+2+4+8 = 15 levels;
		// rotation 1 gives {40, 60, 80, 99} with 2+4+8+16 = 30.
		for (int rotation = 0; rotation < 5; rotation++) {
			int[] stats = new int[4];
			int skillLevel = 0;
			for (int i = 0; i < 4; i++) {
				stats[i] = bandTops[(i + rotation) % 5];
				skillLevel += costs[(i + rotation) % 5];
			}
			// The skill level is exactly the sum of the four costs, so only a charge of exactly
			// each band's cost leaves the 0 checked below.
			String out = exchange(stats, skillLevel);
			for (int i = 0; i < 4; i++) {
				// Raising 99 reaches 100, which the message reports as "Maximum" rather than the
				// number.
				String raised = stats[i] == 99 ? "Maximum" : String.valueOf(stats[i] + 1);
				assertTrue(out.contains("[action bar] " + STAT_NAMES[i] + " Increased to " + raised + "!"), out);
				assertEquals(stats[i] + 1, saved(out, "Player" + STAT_NAMES[i] + "Level"), out);
			}
			assertEquals(0, saved(out, "PlayerSkillLevel"), out);
		}
	}

	@Test
	void anExchangeAboveTwentyNeedsTwoLevelsAndNoneGoesPastAHundred() throws Exception {
		// 21 sits in the band that costs 2, so one level pays for none of the four buttons: each
		// is refused and nothing changes.
		String out = exchange(new int[] {21, 21, 21, 21}, 1);
		assertEquals(4, count(out, "[action bar] Not Enough Levels"), out);
		assertEquals(1, saved(out, "PlayerSkillLevel"));
		assertEquals(21, saved(out, "PlayerLuckLevel"));
		// At 100 every button reports its stat as maxed and spends nothing, even with 100 levels
		// available.
		out = exchange(new int[] {100, 100, 100, 100}, 100);
		for (String stat : STAT_NAMES)
			assertTrue(out.contains("[action bar] Max " + stat), out);
		assertEquals(100, saved(out, "PlayerSkillLevel"));
		assertEquals(100, saved(out, "PlayerToughnessLevel"));
	}

	@Test
	void toughnessRaisesMaxHealthOnlyAtMultiplesOfFive() throws Exception {
		// Actions 5 and 7 are the two status lines: toughness 4 to 5 lifts max health from 20 to
		// 21, and 5 to 6 leaves it at 21.
		String out = play(world("\"PlayerToughnessLevel\":4,\"PlayerSkillLevel\":2"), "key 71", STATS, EXCHANGE, TOUGHNESS, "status", TOUGHNESS, "status");
		assertTrue(output(out, 5).contains("health 20.0/21.0"), out);
		assertTrue(output(out, 7).contains("health 20.0/21.0"), out);
	}

	@Test
	void pipsRollOverOnlyPastTen() throws Exception {
		// One "xp" fills the tenth pip, yet the pips stay at 10 and the skill level at 0, so
		// nothing rolls over at exactly ten.
		String out = play(world("\"PlayerPips\":9,\"PlayerSkillPoints\":99"), "xp", "render", "data");
		assertTrue(output(out, 1).contains("[chat] Pip Filled!"), out);
		assertEquals(10, count(output(out, 2), "skillpipfilled.png"), out);
		assertEquals(10, saved(out, "PlayerPips"));
		assertEquals(0, saved(out, "PlayerSkillLevel"));
	}

	@Test
	void countersBelowTheirThresholdsGiveNoPoint() throws Exception {
		// One place and one craft take the counters to 255 and 127, and neither gives a skill
		// point.
		String out = play(world("\"BlocksPlaced\":254,\"ItemsCrafted\":126"), "place 0 0 0", "craft", "data");
		assertEquals(255, saved(out, "BlocksPlaced"));
		assertEquals(127, saved(out, "ItemsCrafted"));
		assertEquals(0, saved(out, "PlayerSkillPoints"));
	}

	@Test
	void luckDropsOnlyWithLuckAtCeilHalfLuckPercentBehindEachActionsRoll() throws Exception {
		// With no luck, 200 breaks give no Luck Pip; luckPips counts only what the last inventory
		// line shows.
		assertEquals(0, luckPips(play(join(times(200, "break 0 0 0"), "pickup", "status"))));
		// Luck 100 gives a luck chance of ceil(100 / 2) = 50%, so about 200 of 400 breaks should
		// drop a pip.
		int mined = luckPips(play(world("\"PlayerLuckLevel\":100"), join(times(400, "break 0 0 0"), "pickup", "status")));
		assertTrue(mined > 150 && mined < 250, "mined " + mined);
		// Luck 200 gives ceil(200 / 2) = 100%, so these windows, centred on 100 and 200 of 400,
		// measure the placing and crafting actions' own rolls.
		int placed = luckPips(play(world("\"PlayerLuckLevel\":200"), join(times(400, "place 0 0 0"), "pickup", "status")));
		assertTrue(placed > 60 && placed < 140, "placed " + placed);
		int crafted = luckPips(play(world("\"PlayerLuckLevel\":200"), join(times(400, "craft"), "pickup", "status")));
		assertTrue(crafted > 150 && crafted < 250, "crafted " + crafted);
	}

	@Test
	void stubbornSurvivalDividesDamageMoreInEachLowerBand() throws Exception {
		String out = play(worldWithPlayer("\"ForgeCaps\":{\"gwsas:player_variables\":{\"StubbornSurvival\":true}}"), "hurt 10", "status", "hurt 8", "status", "hurt 4",
				"status", "hurt 8", "status", "hurt 8", "status", "hurt 8", "status");
		// From 20 health: 10 damage is taken whole (10 left), then 8 is halved (6), 4 is halved
		// (4), 8 is quartered (2), 8 is divided by 8 (1) and 8 by 16 (0.5).
		double[] healths = {10, 6, 4, 2, 1, 0.5};
		// Action 2i+2 is the status after the (i+1)-th hurt.
		for (int i = 0; i < healths.length; i++)
			assertEquals(healths[i], health(output(out, 2 * i + 2)), out);
		String ranked = "\"Health\":8,\"ForgeCaps\":{\"gwsas:player_variables\":{\"StubbornSurvival\":true,\"StubbornSurvivalRank\":1}}";
		// At 8 health with rank 1 a hit of 6 costs only 2 health, while without the perk it costs
		// all 6.
		assertEquals(6, health(play(worldWithPlayer(ranked), "hurt 6", "status")));
		assertEquals(2, health(play(worldWithPlayer("\"Health\":8"), "hurt 6", "status")));
	}

	@Test
	void theCommandNeedsPermissionLevelTwoAndItsArguments() throws Exception {
		// Action 1 comes before "op" and lacks its arguments; action 2 runs from the console with
		// no arguments; action 3 prints data; action 4 grants permission; actions 5 to 7 are the
		// operator's; action 8 adds 2 from the console on top of the earlier 5.
		String out = play("/GW Stats Increase Level", "console GW Stats Increase Level", "data", "op", "/GW Stats Increase Level Dev 5", "/GW Stats Increase Level @p 7000",
				"/GW Stats Increase", "console GW Stats Increase Level Dev 2", "data");
		assertTrue(output(out, 1).contains("[chat] Unknown or incomplete command"), out);
		assertFalse(output(out, 2).contains("Level increased"), out);
		// Reads only what action 3 printed, so the later data output cannot hide a level gained
		// this early.
		assertEquals(0, saved(output(out, 3), "PlayerSkillLevel"));
		assertTrue(output(out, 5).contains("[action bar] Level increased to 5!"), out);
		assertTrue(output(out, 6).contains("[chat] Double must not be more than 6400.0, found 7000.0"), out);
		assertTrue(output(out, 7).contains("[chat] Unknown or incomplete command"), out);
		assertTrue(output(out, 8).contains("[action bar] Level increased to 7!"), out);
		assertEquals(7, saved(out, "PlayerSkillLevel"));
	}

	@Test
	void theClientsCopyFollowsEachChange() throws Exception {
		// Output 101 is the render after the first 100 "xp" and output 202 is the render after the
		// second; one filled pip, then two, shows the drawn state kept up with the saved one.
		String out = play(join(times(100, "xp"), "render", times(100, "xp"), "render"));
		assertEquals(1, count(output(out, 101), "skillpipfilled.png"), out);
		assertEquals(2, count(output(out, 202), "skillpipfilled.png"), out);
	}
}
