/*
 * Declares the item register and its one entry, the luck pip item, which the registry builds from
 * the supplier under the id gwsas:luck_pip once GwsasMod hands the register to the mod bus.
 */
package net.mcreator.gwsas.init;

import net.mcreator.gwsas.GwsasMod;
import net.mcreator.gwsas.item.LuckPipItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GwsasModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, GwsasMod.MODID);
	public static final RegistryObject<Item> LUCK_PIP = REGISTRY.register("luck_pip", () -> new LuckPipItem());
}
