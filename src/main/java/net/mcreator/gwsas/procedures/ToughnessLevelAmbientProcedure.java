/*
 * Adds one to a living entity's Attributes.f_22276_ value whenever its PlayerToughnessLevel is
 * exactly a multiple of 5 from 5 to 100. The condition re-reads the capability for each of its
 * twenty comparisons, using a fresh PlayerVariables object when the capability is absent. Nothing
 * here records that the increase was applied. Each call made while the level sits on a qualifying
 * value therefore adds another point.
 */
package net.mcreator.gwsas.procedures;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ToughnessLevelAmbientProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any capability lookup or attribute access.
		if (entity == null)
			return;
		// hp holds the attribute's current value, read before the increment.
		double hp = 0;
		// Each test uses exact double equality, so 20 matches while 21, 20.5 or 105 match nothing.
		// The || chain stops at the first comparison that holds, so a low level is settled after
		// few lookups.
		if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 5
				|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 10
						|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 15
								|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 20
										|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 25
												|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 30
														|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 35
																|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 40
																		|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 45
																				|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 50
																						|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 55
																								|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 60
																										|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 65
																												|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 70
																														|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 75
																																|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 80
																																		|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 85
																																				|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 90
																																						|| ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 95
																																								|| (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 100))))))))))))))))))) {
			// The value is read through m_22115_ and written back one higher through m_22100_ on
			// the next line. For example, 20 becomes 21.
			hp = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
			if (entity instanceof LivingEntity _livEnt)
				_livEnt.m_21051_(Attributes.f_22276_).m_22100_(hp + 1);
		}
	}
}
