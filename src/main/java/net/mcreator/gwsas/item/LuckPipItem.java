/*
 * A plain item with default properties whose only behaviour is its per-tick inventory hook: each
 * call first runs the base class's own work, then passes the holding entity and the stack to
 * LuckPipItemInInventoryTickProcedure.
 */
package net.mcreator.gwsas.item;

import net.mcreator.gwsas.procedures.LuckPipItemInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LuckPipItem extends Item {
	public LuckPipItem() {
		super(new Item.Properties());
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		LuckPipItemInInventoryTickProcedure.execute(entity, itemstack);
	}
}
