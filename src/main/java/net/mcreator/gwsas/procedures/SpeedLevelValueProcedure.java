/*
 * Returns the entity's PlayerSpeedLevel as text with no decimal places, so 7.0 gives "7". A null
 * entity yields an empty string.
 */
package net.mcreator.gwsas.procedures;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.world.entity.Entity;

public class SpeedLevelValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double Speed = 0;
		Speed = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerSpeedLevel;
		return new java.text.DecimalFormat("##").format(Speed);
	}
}
