/*
 * Answers whether the player's PlayerPips is at least 1; a null entity gives false.
 */
package net.mcreator.gwsas.procedures;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.world.entity.Entity;

public class Skillpipfilled1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing capability makes this read from a fresh PlayerVariables instead.
		if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerPips >= 1) {
			return true;
		}
		return false;
	}
}
