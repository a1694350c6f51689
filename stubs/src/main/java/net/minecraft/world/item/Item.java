// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
	public Item(Properties properties) {
	}

	/** inventoryTick: called each tick while a stack of this item is in an inventory. */
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	public String getName() {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
		return Language.get("item." + key.getNamespace() + "." + key.getPath());
	}

	public static class Properties {
	}
}
