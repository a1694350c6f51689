/*
 * Counts block placements per player in the mod's player-variables capability, and turns every 256
 * placements into one call to SkillPointsMeterProcedure. Forge passes each entity place event to
 * onBlockPlace, which forwards the level, the placed position and the placer to the private
 * execute. After counting, a player with a luck level of 1 or more may have a LUCK_PIP item
 * dropped at that position.
 */
package net.mcreator.gwsas.procedures;

import javax.annotation.Nullable;

import net.mcreator.gwsas.init.GwsasModItems;
import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlockPlacedCounterProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// The position's three components fill x, y and z, so any luck drop appears at the placed
		// block, and execute ignores any entity that is not a Player.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Lets other code run the same counting and drop logic without an event; the event argument is
	 * only carried along.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player) || (entity instanceof ServerPlayer)) {
			{
				// The count is read through orElse, so an entity without the capability gets a
				// fresh PlayerVariables' value plus one, and ifPresent below then stores nothing
				// for it.
				final double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).BlocksPlaced + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlocksPlaced = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This re-read happens after the write above, so the placement that takes the counter
			// from 255 to 256 resets it to 0 and calls SkillPointsMeterProcedure once.
			if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).BlocksPlaced >= 256) {
				{
					final double _setval = 0;
					entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BlocksPlaced = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SkillPointsMeterProcedure.execute(entity);
			}
			if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel >= 1) {
				// The drop needs two gates: this call with bounds 1 and 4 must return 1, then the
				// next one with bounds 1 and 100 must not exceed ceil(PlayerLuckLevel / 2.0),
				// which is 3 at luck 5 and 1 at luck 1.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1) {
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 100) <= Math.ceil((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel / 2.0)) {
						// The item entity is built and added only when world is a Level whose
						// m_5776_ check is false.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(GwsasModItems.LUCK_PIP.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
		}
	}
}
