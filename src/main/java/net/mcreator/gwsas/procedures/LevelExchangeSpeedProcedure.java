/*
 * Trades a player's PlayerSkillLevel points for one step of PlayerSpeedLevel, at a price that
 * doubles in each band of 20 speed levels: 1 point up to 20, then 2, 4, 8 and 16 below 100. The
 * branches are tested top to bottom, and each checks both the speed band and whether enough skill
 * points are held. The first branch that matches subtracts the price, adds one speed level, syncs
 * each change, runs SpeedLevelAmbientIncreaseProcedure and sends a status text. A speed of exactly
 * 100 gets a "Max Speed" reply, and any other case, chiefly too few skill points, gets "Not Enough
 * Levels". Both stats live in the GwsasModVariables player capability, and every step reads them
 * afresh.
 */
package net.mcreator.gwsas.procedures;

import java.text.DecimalFormat;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LevelExchangeSpeedProcedure {
	/**
	 * Takes any entity: the stat changes apply to whatever entity carries the capability, but only
	 * a Player receives the text replies.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, with no change and no message.
		if (entity == null)
			return;
		// Each capability read falls back to a new PlayerVariables when the capability is absent,
		// and the ifPresent writes below then do nothing, so nothing is stored for such an entity.
		// This first band also covers every speed of 20 and below, including 0; for example, speed
		// 20 with skill 1 ends at speed 21 and skill 0.
		if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
				.PlayerSpeedLevel <= 20
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel >= 1) {
			{
				// The new value is computed from the current capability and then written inside
				// ifPresent, so the check above and this subtraction see the same skill number
				// within one call.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel - 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					// syncPlayerVariables runs after each field write, so the skill change and the
					// speed change are synced in two separate calls.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Speed is raised by exactly 1 whatever the price was, and since only speed is
				// read here, running this block after the skill block does not change the result.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSpeedLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSpeedLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs after both stats are updated, so it sees the raised speed.
			SpeedLevelAmbientIncreaseProcedure.execute(entity);
			// The text reads the speed again, so it shows the new level; DecimalFormat("##")
			// prints it with no fraction digits, e.g. 21.0 as "21". The message is only sent when
			// the entity is a Player and _player.f_19853_.m_5776_() is false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Speed Increased to "
						+ new DecimalFormat("##")
								.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
										.PlayerSpeedLevel)
						+ "!"), true);
		} else if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
				.PlayerSpeedLevel <= 40
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSpeedLevel > 20
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel >= 2) {
			{
				// Second band, speeds above 20 up to 40, costs 2 points. For example, speed 25
				// with skill 3 ends at speed 26 and skill 1 and shows "Speed Increased to 26!".
				// Speed 25 with skill 1 matches no branch and gets "Not Enough Levels".
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel - 2;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSpeedLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSpeedLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			SpeedLevelAmbientIncreaseProcedure.execute(entity);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Speed Increased to "
						+ new DecimalFormat("##")
								.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
										.PlayerSpeedLevel)
						+ "!"), true);
		} else if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
				.PlayerSpeedLevel <= 60
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSpeedLevel > 40
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel >= 4) {
			{
				// Third band, speeds above 40 up to 60, costs 4 points.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel - 4;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSpeedLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSpeedLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			SpeedLevelAmbientIncreaseProcedure.execute(entity);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Speed Increased to "
						+ new DecimalFormat("##")
								.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
										.PlayerSpeedLevel)
						+ "!"), true);
		} else if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
				.PlayerSpeedLevel <= 80
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSpeedLevel > 60
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel >= 8) {
			{
				// Fourth band, speeds above 60 up to 80, costs 8 points; speed 70 with skill 10
				// ends at speed 71 and skill 2.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel - 8;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSpeedLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSpeedLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			SpeedLevelAmbientIncreaseProcedure.execute(entity);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Speed Increased to "
						+ new DecimalFormat("##")
								.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
										.PlayerSpeedLevel)
						+ "!"), true);
		} else if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
				.PlayerSpeedLevel < 100
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSpeedLevel > 80
				&& (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel >= 16) {
			{
				// Last paying band, speeds above 80 and below 100, costs 16 points. The strict <
				// 100 keeps a player already at 100 out of this branch, so for whole-number levels
				// a raise reaches 100 only from 99.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSkillLevel - 16;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
						.PlayerSpeedLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSpeedLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			SpeedLevelAmbientIncreaseProcedure.execute(entity);
			// Tests the raised value, so the step from 99 to 100 prints "Speed Increased to
			// Maximum!" in place of the number; for example, speed 99 with skill 20 ends at speed
			// 100 and skill 4.
			if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
					.PlayerSpeedLevel == 100) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Speed Increased to Maximum!"), true);
			} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Speed Increased to "
						+ new DecimalFormat("##")
								.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
										.PlayerSpeedLevel)
						+ "!"), true);
		} else if ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GwsasModVariables.PlayerVariables()))
				.PlayerSpeedLevel == 100) {
			// Reached at speed exactly 100 however many skill points are held; nothing is spent
			// and no stat is synced.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Max Speed"), true);
		} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("Not Enough Levels"), true);
	}
}
