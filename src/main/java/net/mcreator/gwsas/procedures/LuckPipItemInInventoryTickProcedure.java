/*
 * Calls m_41774_(1) on the given stack, then SkillpipsMeterProcedure.execute with the same entity;
 * a null entity skips both.
 */
package net.mcreator.gwsas.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class LuckPipItemInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		itemstack.m_41774_(1);
		SkillpipsMeterProcedure.execute(entity);
	}
}
