/*
 * Trades skill levels for one point of strength, with a price that doubles each time strength
 * passes another 20-point band. The method reads both values from the entity's player-variables
 * capability. If the capability is absent, a fresh default instance is read instead, and the
 * writes inside ifPresent are silently skipped. The first band whose strength range and skill cost
 * both match spends the skill, raises strength by one, syncs each change and shows a status
 * message. Otherwise it reports maximum strength or too few levels.
 */
package net.mcreator.gwsas.procedures;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LevelExchangeStrengthProcedure {
	/**
	 * The entity is usually the player that triggered the exchange, though any entity is accepted.
	 * Only a Player can receive the resulting status message.
	 */
	public static void execute(Entity entity) {
		// Without this guard every getCapability call below would dereference null.
		if (entity == null)
			return;
		// Cheapest band: strength at or below 20 costs 1 skill level. For example, strength 20
		// with skill 1 gives skill 0, strength 21 and "Strength Increased to 21!".
		if (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel <= 20
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 1)) {
			{
				// The new skill value is computed outside the lambda because a lambda can only
				// capture effectively final locals. The capability is read fresh here rather than
				// reusing the value from the condition.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel
						- 1;
				// Each field is written and synced on its own, so the entity is synced twice per
				// exchange: once after the skill change and once after the strength change.
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Strength is re-read here, after the skill write, and gains exactly one point in
				// every band.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel
						+ 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerStrengthLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message goes only to a Player, and only when m_5776_ on its f_19853_ returns
			// false. The true flag is passed alongside the text. DecimalFormat("##") prints the
			// freshly incremented strength with no decimal places.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("Strength Increased to "
						+ new java.text.DecimalFormat("##")
								.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel)
						+ "!")),
						(true));
		} else if (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel <= 40
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel > 20
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 2)) {
			{
				// Second band, strength above 20 up to 40: costs 2 skill levels, checked as skill
				// >= 2 so the result never drops below zero.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel
						- 2;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Same single-point increase as the first band; only the skill cost differs
				// between bands.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel
						+ 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerStrengthLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message reads strength after the increment, so strength 40 reports 41.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("Strength Increased to "
						+ new java.text.DecimalFormat("##")
								.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel)
						+ "!")),
						(true));
		} else if (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel <= 60
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel > 40
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 4)) {
			{
				// Third band, strength above 40 up to 60: costs 4 skill levels.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel
						- 4;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Strength 60 with skill 4 ends at strength 61 and skill 0.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel
						+ 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerStrengthLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same status message as the earlier bands, built from the updated strength.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("Strength Increased to "
						+ new java.text.DecimalFormat("##")
								.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel)
						+ "!")),
						(true));
		} else if (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel <= 80
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel > 60
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 8)) {
			{
				// Fourth band, strength above 60 up to 80: costs 8 skill levels.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel
						- 8;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// After this step strength can reach at most 81, which falls in the next band.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel
						+ 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerStrengthLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Reports the new strength, such as 81 after starting at 80.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("Strength Increased to "
						+ new java.text.DecimalFormat("##")
								.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel)
						+ "!")),
						(true));
		} else if (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel < 100
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel > 80
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 16)) {
			{
				// Last band, strength above 80 and strictly below 100: costs 16 skill levels. The
				// strict bound means strength 100 never enters this branch.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel
						- 16;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Starting from 99 this lands on exactly 100, the value the next check tests for.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel
						+ 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerStrengthLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// An exact equality test against 100, so only a strength that reaches 100 exactly gets
			// the maximum message.
			if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel == 100) {
				// Shown only on the exchange that lifts strength to 100.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("Strength Increased to Maximum!")), (true));
			} else {
				// Any other result in this band, such as 81 to 99, gets the usual numbered
				// message.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("Strength Increased to "
							+ new java.text.DecimalFormat("##")
									.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel)
							+ "!")), (true));
			}
		} else if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerStrengthLevel == 100) {
			// No band matched and strength is already 100, so nothing is spent or synced.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("Max Strength")), (true));
		} else {
			// Reached when the band for the current strength matched but skill is below its cost,
			// such as strength 50 with skill 3. It is also reached when strength is above 100,
			// because no band covers that range, so the same message appears even though no
			// exchange is possible.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("Not Enough Levels")), (true));
		}
	}
}
