// Stand-in for Minecraft's network connection between the client and the integrated server: what
// one side sends is queued and handled on the other side after the current action.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

public class Connection {
	private static final Deque<Runnable> PACKETS = new ArrayDeque<>();

	public static void send(Runnable arrival) {
		PACKETS.add(arrival);
	}

	/** Handles every packet in flight, and those that handling them sends. */
	public static void deliver() {
		while (!PACKETS.isEmpty())
			PACKETS.poll().run();
	}
}
