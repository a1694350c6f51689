/*
 * Raises a player's PlayerSkillLevel by one in the player-variables capability, syncs it, and
 * sends the player a message with the new level.
 */
package net.mcreator.gwsas.procedures;

import java.text.DecimalFormat;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IncreaselevelProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel + 1;
			entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerSkillLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The level is read again after the write, so the message shows the new value;
		// DecimalFormat("##") prints no fraction digits and rounds half-even, so 3.0 shows as "3"
		// and 2.5 as "2".
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(("Level increased to " + new DecimalFormat("##").format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel) + "!")), true);
	}
}
