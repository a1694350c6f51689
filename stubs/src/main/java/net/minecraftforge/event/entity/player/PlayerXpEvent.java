// Stand-in for Forge's PlayerXpEvent: PickupXp is posted when a player picks up an XP orb.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerXpEvent extends PlayerEvent {
	public PlayerXpEvent(Player player) {
		super(player);
	}

	public static class PickupXp extends PlayerXpEvent {
		public PickupXp(Player player) {
			super(player);
		}
	}
}
