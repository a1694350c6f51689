/*
 * Builds the label "Level N" from PlayerSkillLevel, with N printed without decimals, so 3.0 gives
 * "Level 3". A null entity yields an empty string.
 */
package net.mcreator.gwsas.procedures;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.world.entity.Entity;

public class StatSkillMenuValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double Level = 0;
		Level = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel;
		return "Level " + new java.text.DecimalFormat("##").format(Level);
	}
}
