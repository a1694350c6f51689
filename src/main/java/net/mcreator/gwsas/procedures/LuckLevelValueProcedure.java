/*
 * Returns the player's PlayerLuckLevel as text with no fraction digits, for example 21.0 as "21",
 * or an empty string for a null entity.
 */
package net.mcreator.gwsas.procedures;

import java.text.DecimalFormat;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.world.entity.Entity;

public class LuckLevelValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double luck = 0;
		luck = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel;
		return new DecimalFormat("##").format(luck);
	}
}
