// Stand-in for Forge's ForgeMod: the attributes Forge adds.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	/**
	 * Filled at once; Forge fills it at registration.
	 */
	public static final RegistryObject<Attribute> SWIM_SPEED = RegistryObject.present(new ResourceLocation("forge", "swim_speed"),
			new Attribute("forge.swimSpeed", 1.0));
}
