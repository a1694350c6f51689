/*
 * Spends the player's skill levels to raise their toughness level by one. The cost doubles with
 * each band of twenty toughness: 1 up to 20, then 2, 4 and 8, and 16 for toughness above 80 and
 * below 100. Each branch reads both values from the player-variables capability, lowers skill,
 * raises toughness and syncs after each write. It then runs ToughnessLevelAmbientProcedure and
 * reports the new toughness in a message to a Player. When no band matches, because toughness is
 * 100 or more or skill is below the band's cost, nothing changes and only a message is shown.
 */
package net.mcreator.gwsas.procedures;

import java.text.DecimalFormat;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ToughnessLevelExchangeProcedure {

	/**
	 * A null entity returns at once. A non-null entity without the capability is read through a
	 * fresh PlayerVariables from orElse, while every ifPresent write is skipped, so no value
	 * changes though a message may still be sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// First band: toughness at or below 20, including any negative value, costs one skill
		// level. The checks run in order, so each later branch only sees toughness above the
		// earlier band's ceiling. Example: toughness 20 and skill 3 become toughness 21 and skill
		// 2.
		if (((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel <= 20
				&& ((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 1) {
			{
				// The new value is read into a local before ifPresent because the lambda can only
				// capture an effectively final variable. Skill is lowered before toughness is
				// raised, and each write is synced on its own.
				double _setval = ((GwsasModVariables.PlayerVariables) entity
						.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel - 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((GwsasModVariables.PlayerVariables) capability).PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Toughness rises by exactly one in every band; only the skill cost differs.
				double _setval = ((GwsasModVariables.PlayerVariables) entity
						.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerToughnessLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((GwsasModVariables.PlayerVariables) capability).PlayerToughnessLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Called only after both writes, so any capability read it makes sees the new values.
			ToughnessLevelAmbientProcedure.execute(entity);
			// The message text comes from a fresh read, so it shows the toughness after the
			// increment. It is sent only when f_19853_.m_5776_() is false, and DecimalFormat("##")
			// drops the fraction, so 21.0 prints as 21.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component
						.m_237113_("Toughness Increased to " + new DecimalFormat("##").format(((GwsasModVariables.PlayerVariables) entity
								.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel)
								+ "!"),
						true);
		} else if (((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel <= 40
				&& ((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel > 20
				&& ((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 2) {
			{
				// Second band: toughness above 20 up to 40 costs two skill levels. A toughness of
				// 20.5 also lands here, since the bounds are compared as doubles. Example:
				// toughness 21 and skill 2 become toughness 22 and skill 0.
				double _setval = ((GwsasModVariables.PlayerVariables) entity
						.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel - 2;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((GwsasModVariables.PlayerVariables) capability).PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((GwsasModVariables.PlayerVariables) entity
						.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerToughnessLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((GwsasModVariables.PlayerVariables) capability).PlayerToughnessLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			ToughnessLevelAmbientProcedure.execute(entity);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component
						.m_237113_("Toughness Increased to " + new DecimalFormat("##").format(((GwsasModVariables.PlayerVariables) entity
								.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel)
								+ "!"),
						true);
		} else if (((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel <= 60
				&& ((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel > 40
				&& ((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 4) {
			{
				// Third band: toughness above 40 up to 60 costs four skill levels, so toughness 41
				// and skill 5 become 42 and 1.
				double _setval = ((GwsasModVariables.PlayerVariables) entity
						.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel - 4;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((GwsasModVariables.PlayerVariables) capability).PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((GwsasModVariables.PlayerVariables) entity
						.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerToughnessLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((GwsasModVariables.PlayerVariables) capability).PlayerToughnessLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			ToughnessLevelAmbientProcedure.execute(entity);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component
						.m_237113_("Toughness Increased to " + new DecimalFormat("##").format(((GwsasModVariables.PlayerVariables) entity
								.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel)
								+ "!"),
						true);
		} else if (((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel <= 80
				&& ((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel > 60
				&& ((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 8) {
			{
				// Fourth band: toughness above 60 up to 80 costs eight skill levels, so toughness
				// 80 and skill 8 become 81 and 0.
				double _setval = ((GwsasModVariables.PlayerVariables) entity
						.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel - 8;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((GwsasModVariables.PlayerVariables) capability).PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((GwsasModVariables.PlayerVariables) entity
						.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerToughnessLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((GwsasModVariables.PlayerVariables) capability).PlayerToughnessLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			ToughnessLevelAmbientProcedure.execute(entity);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component
						.m_237113_("Toughness Increased to " + new DecimalFormat("##").format(((GwsasModVariables.PlayerVariables) entity
								.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel)
								+ "!"),
						true);
		} else if (((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel < 100
				&& ((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel > 80
				&& ((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 16) {
			{
				// Fifth band: toughness strictly between 80 and 100 costs sixteen skill levels.
				// The upper bound is exclusive, so a toughness of 100 never enters and falls to
				// the final else.
				double _setval = ((GwsasModVariables.PlayerVariables) entity
						.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel - 16;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((GwsasModVariables.PlayerVariables) capability).PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((GwsasModVariables.PlayerVariables) entity
						.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerToughnessLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((GwsasModVariables.PlayerVariables) capability).PlayerToughnessLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			ToughnessLevelAmbientProcedure.execute(entity);
			// Only this band can reach 100, so it alone checks the new value: toughness 99 becomes
			// 100 and shows the maximum message, while 85 becomes 86 and shows the number.
			if (((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 100) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Toughness Increased to Maximum!"), true);
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component
							.m_237113_("Toughness Increased to " + new DecimalFormat("##").format(((GwsasModVariables.PlayerVariables) entity
									.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel)
									+ "!"),
							true);
			}
		} else {
			// Reached when toughness is 100 or more, or when skill is below the matching band's
			// cost; no variables change here. Only an exact 100 gets the max message, and a
			// toughness that matched a band but lacked the skill cost gets the not-enough message.
			if (((GwsasModVariables.PlayerVariables) entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GwsasModVariables.PlayerVariables())).PlayerToughnessLevel == 100) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Max Toughness"), true);
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Not Enough Levels"), true);
			}
		}
	}
}
