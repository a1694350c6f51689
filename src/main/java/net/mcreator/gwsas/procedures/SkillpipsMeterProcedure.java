/*
 * Adds one pip to the entity's PlayerPips and, once the count passes 10, resets it to 0 and raises
 * PlayerSkillLevel by one. Each write goes through the capability and is followed by
 * syncPlayerVariables. A Player whose f_19853_.m_5776_() is false then receives either a level-up
 * line with the new level or "Pip Filled!".
 */
package net.mcreator.gwsas.procedures;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SkillpipsMeterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The new count is computed before the write; if the capability is absent, ifPresent skips
		// the update and nothing is stored.
		double nextPips = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerPips + 1;
		entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerPips = nextPips;
			capability.syncPlayerVariables(entity);
		});
		// Reads back the stored count. Starting from 0, calls one to ten send "Pip Filled!". The
		// eleventh call gives 11 > 10, so it resets the pips and levels up.
		if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerPips > 10) {
			entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerPips = 0;
				capability.syncPlayerVariables(entity);
			});
			// The level is read after the pip reset, and its increment is computed before it is
			// written back.
			double nextLevel = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel + 1;
			entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerSkillLevel = nextLevel;
				capability.syncPlayerVariables(entity);
			});
			// DecimalFormat("##") prints the level with no decimals, so 4.0 shows as "4". This
			// message is passed with true, and the pip message below with false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						Component
								.m_237113_("You Have Leveled up to Level "
										+ new java.text.DecimalFormat("##").format((entity
												.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel)
										+ "!"),
						true);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Pip Filled!"), false);
		}
	}
}
