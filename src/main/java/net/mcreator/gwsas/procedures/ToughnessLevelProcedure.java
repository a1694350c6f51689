/*
 * Returns the player's toughness level as text with no fractional digits, reading a fresh
 * PlayerVariables if the capability is absent, and an empty string for a null entity.
 */
package net.mcreator.gwsas.procedures;

import java.text.DecimalFormat;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.world.entity.Entity;

public class ToughnessLevelProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double Toughness = 0;
		Toughness = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel;
		return new DecimalFormat("##").format(Toughness);
	}
}
