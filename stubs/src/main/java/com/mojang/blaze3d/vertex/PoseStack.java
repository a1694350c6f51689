// Stand-in for Mojang's PoseStack: only the 2D translation that GUI drawing uses.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<double[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new double[2]);
	}

	public void pushPose() {
		poses.push(poses.peek().clone());
	}

	public void popPose() {
		poses.pop();
	}

	public void translate(double x, double y, double z) {
		poses.peek()[0] += x;
		poses.peek()[1] += y;
	}

	/** Where a point drawn at (x, y) lands on the screen. */
	public String place(double x, double y) {
		return Math.round(poses.peek()[0] + x) + "," + Math.round(poses.peek()[1] + y);
	}
}
