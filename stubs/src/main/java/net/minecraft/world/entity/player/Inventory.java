// Stand-in for Minecraft's Inventory: item stacks that tick while the player holds them.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	/** player */
	public final Player f_35978_;
	private final List<ItemStack> items = new ArrayList<>();

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	/**
	 * Stacks stop at 64 always; Minecraft uses each item's own limit and fixed slots.
	 */
	public void add(ItemStack stack) {
		for (ItemStack held : items) {
			if (held.getItem() == stack.getItem() && held.getCount() < 64) {
				int moved = Math.min(stack.getCount(), 64 - held.getCount());
				held.grow(moved);
				stack.m_41774_(moved);
			}
		}
		if (!stack.isEmpty())
			items.add(stack);
	}

	public void tick() {
		for (int slot = 0; slot < items.size(); slot++)
			items.get(slot).inventoryTick(f_35978_.f_19853_, f_35978_, slot, slot == 0);
		items.removeIf(ItemStack::isEmpty);
	}

	public List<ItemStack> getItems() {
		return items;
	}
}
