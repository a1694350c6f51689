/*
 * Reduces incoming damage for server-side players whose StubbornSurvival flag is set, based on how
 * far m_21223_ sits below m_21233_. Forge hands each LivingHurtEvent to onEntityAttacked, which
 * passes the event, the entity and the current amount to the private execute. That method picks
 * one of four bands, divides the amount by the band's base plus StubbornSurvivalRank, and writes
 * the result back with setAmount.
 */
package net.mcreator.gwsas.procedures;

import javax.annotation.Nullable;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StubbornSurvivalProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getAmount());
		}
	}

	/**
	 * This overload passes no event, so the reduced amount is written back only when an event is
	 * there.
	 */
	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		double damage = 0;
		// Requiring ServerPlayer limits the effect to the server side. A missing capability falls
		// back to a fresh PlayerVariables, so the flag and rank then come from its defaults.
		if (entity instanceof Player && entity instanceof ServerPlayer
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).StubbornSurvival) {
			// When m_21223_ equals or exceeds m_21233_, the amount is left unchanged. The same
			// holds for values above half of m_21233_, since no band below covers that range.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
				// The lower the remaining health, the stronger the damage reduction
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 4) {
					{
						// For example, with m_21233_ 20 and m_21223_ 8, the value lies in (5, 10],
						// so an amount of 6 with rank 1 becomes 6 / 3 = 2.0.
						damage = amount
								/ (2 + (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).StubbornSurvivalRank);
						if (event instanceof LivingHurtEvent _hurtEvent)
							_hurtEvent.setAmount((float) damage);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 4
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 10) {
					{
						// The bands narrow and their bases double (2, 4, 8, 16) as m_21223_ drops,
						// so each lower band divides the amount more strongly.
						damage = amount
								/ (4 + (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).StubbornSurvivalRank);
						if (event instanceof LivingHurtEvent _hurtEvent)
							_hurtEvent.setAmount((float) damage);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 10
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 20) {
					{
						damage = amount
								/ (8 + (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).StubbornSurvivalRank);
						if (event instanceof LivingHurtEvent _hurtEvent)
							_hurtEvent.setAmount((float) damage);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 20) {
					{
						// This last band has no lower bound, so every value at or below a
						// twentieth of m_21233_ ends up here.
						damage = amount
								/ (16 + (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).StubbornSurvivalRank);
						if (event instanceof LivingHurtEvent _hurtEvent)
							_hurtEvent.setAmount((float) damage);
					}
				}
			}
		}
	}
}
