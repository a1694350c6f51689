/*
 * Counts crafted items per player in the player-variables capability, and every 128 crafts it
 * resets the count and calls SkillPointsMeterProcedure. onItemCrafted forwards the crafting
 * entity's level and its own position, not a block position, to the private execute. A player with
 * luck level 1 or more may then get a LUCK_PIP dropped where they stand.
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
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ItemCraftedCounterProcedure {
	@SubscribeEvent
	public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
		// x, y and z come from the crafting entity itself, so any luck drop spawns at the player's
		// position.
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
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
				// If the capability is absent, orElse yields a fresh PlayerVariables to read from,
				// and ifPresent below writes nothing.
				final double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).ItemsCrafted + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ItemsCrafted = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This reads the count just stored, so the craft that takes it from 127 to 128 resets
			// it to 0 and calls SkillPointsMeterProcedure once.
			if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).ItemsCrafted >= 128) {
				{
					final double _setval = 0;
					entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ItemsCrafted = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SkillPointsMeterProcedure.execute(entity);
			}
			if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel >= 1) {
				// The first gate uses bounds 1 and 2 and needs a result of 1; the second compares
				// the call with bounds 1 and 100 against ceil(PlayerLuckLevel / 2.0), which is 5
				// at luck 10.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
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
