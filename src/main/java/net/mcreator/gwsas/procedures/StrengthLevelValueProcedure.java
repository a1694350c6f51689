/*
 * Returns PlayerStrengthLevel as a whole-number string via DecimalFormat("##"), so 12.0 becomes
 * "12". A null entity gives an empty string, and a missing capability falls back to a fresh
 * PlayerVariables.
 */
package net.mcreator.gwsas.procedures;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.world.entity.Entity;

public class StrengthLevelValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double strength = 0;
		strength = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel;
		return new java.text.DecimalFormat("##").format(strength);
	}
}
