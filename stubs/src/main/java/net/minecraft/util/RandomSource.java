// Stand-in for Minecraft's RandomSource: every source draws from one game-wide generator, seeded by
// the setting game.seed when it is given.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	Random GAME = System.getProperty("game.seed") == null ? new Random() : new Random(Long.getLong("game.seed"));

	/** create */
	static RandomSource m_216327_() {
		return GAME::nextInt;
	}

	int nextInt(int bound);
}
