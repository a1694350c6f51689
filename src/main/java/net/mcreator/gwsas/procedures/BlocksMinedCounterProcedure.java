/*
 * Counts blocks broken by a player in the player-variables capability, and each time the count
 * reaches 64 it resets to 0 and calls SkillPointsMeterProcedure. onBlockBreak forwards the level,
 * the broken position and the event's player to the private execute. A player with luck level 1 or
 * more can then get a LUCK_PIP dropped at the broken block.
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
public class BlocksMinedCounterProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The player comes from getPlayer, and the position's components become x, y and z for the
		// drop location.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Runs the same counting without an event; the event argument is only carried along.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player) || (entity instanceof ServerPlayer)) {
			{
				// If the capability is absent, orElse supplies a fresh PlayerVariables to read
				// from, and ifPresent below stores nothing.
				final double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).BlocksMined + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlocksMined = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This check reads the value just stored, so the break that raises the count from 63
			// to 64 clears it and calls SkillPointsMeterProcedure once.
			if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).BlocksMined >= 64) {
				{
					final double _setval = 0;
					entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BlocksMined = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SkillPointsMeterProcedure.execute(entity);
			}
			if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel >= 1) {
				// Unlike placing and crafting there is no extra gate first: the call with bounds 1
				// and 100 is compared straight to ceil(PlayerLuckLevel / 2.0), so luck 4 gives a
				// limit of 2 and luck 3 also gives 2.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 100) <= Math.ceil((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel / 2.0)) {
					// The item entity is built and added only when world is a Level whose m_5776_
					// check is false.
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
