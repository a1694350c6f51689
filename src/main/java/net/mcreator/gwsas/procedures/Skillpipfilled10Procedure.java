/*
 * Answers whether the player's PlayerPips is exactly 10; a null entity gives false.
 */
package net.mcreator.gwsas.procedures;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.world.entity.Entity;

public class Skillpipfilled10Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Uses ==, so a value of 11 gives false, unlike the >= checks.
		if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerPips == 10) {
			return true;
		}
		return false;
	}
}
