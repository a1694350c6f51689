// Stand-in for Forge's TickEvent: ClientTickEvent is posted on the game bus each client tick.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
	public static class ClientTickEvent extends TickEvent {
	}
}
