/*
 * Counts experience pickups per player. Each PlayerXpEvent.PickupXp adds 1 to PlayerSkillPoints,
 * and on reaching 100 the counter resets to 0 and SkillpipsMeterProcedure.execute is called once.
 * The public execute(Entity) runs the same path without an event.
 */
package net.mcreator.gwsas.procedures;

import javax.annotation.Nullable;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SkillPointsMeterProcedure {
	@SubscribeEvent
	public static void onPickupXP(PlayerXpEvent.PickupXp event) {
		// Events with no entity are ignored.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Entities that are not players change nothing.
		if (entity instanceof Player || entity instanceof ServerPlayer) {
			{
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillPoints + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Example: 99 plus one pickup reaches 100, which is set to 0 and triggers one
			// SkillpipsMeterProcedure call. Any value at or above 100 is set to 0, not reduced by
			// 100.
			if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillPoints >= 100) {
				{
					double _setval = 0;
					entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSkillPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SkillpipsMeterProcedure.execute(entity);
			}
		}
	}
}
