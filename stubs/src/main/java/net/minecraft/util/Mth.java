// Stand-in for Minecraft's Mth: maths helpers.
package net.minecraft.util;

public class Mth {
	/** nextInt between min and max, both inclusive */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.nextInt(max - min + 1);
	}
}
