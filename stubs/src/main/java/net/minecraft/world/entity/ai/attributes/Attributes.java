// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/** MAX_HEALTH */
	public static final Attribute f_22276_ = new Attribute("generic.max_health", 20.0);
	/** MOVEMENT_SPEED (a player's base is 0.1) */
	public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7);
}
