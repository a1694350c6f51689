/*
 * Trades skill levels for one point of luck, at a price that doubles every 20 luck: 1 skill level
 * up to luck 20, then 2, 4 and 8, and 16 for luck between 80 and 100. Each branch checks the
 * current luck band and the skill cost, deducts the cost, adds one luck, and passes a result text
 * to m_5661_ on the player. Both values live in the player's GwsasModVariables capability, and
 * each write calls syncPlayerVariables. At luck exactly 100 only a max text is produced, and every
 * other case falls to the not-enough text.
 */
package net.mcreator.gwsas.procedures;

import java.text.DecimalFormat;

import net.mcreator.gwsas.network.GwsasModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LuckLevelExchangeProcedure {
	/**
	 * Reports its outcome only through the message text and returns nothing.
	 */
	public static void execute(Entity entity) {
		// A null entity does nothing and produces no message.
		if (entity == null)
			return;
		// Branches are tried in order, and each condition reads the capability afresh. If the
		// capability is missing, reads use a new PlayerVariables and the ifPresent writes below
		// are skipped. Example: luck 20 and skill 1 take this branch, leaving skill 0 and luck 21.
		if (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel <= 20)
				&& ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 1)) {
			{
				// The cost is subtracted before luck rises. The new value is computed from a read,
				// then written inside ifPresent and synced.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel - 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Luck rises by exactly 1 in every band.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerLuckLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The text reads luck after the increment, so it shows the new value, and
			// DecimalFormat("##") prints it with no fraction digits. It is passed to m_5661_ only
			// when m_5776_() on f_19853_ returns false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Luck Increased to "
						+ new DecimalFormat("##")
								.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel)
						+ "!"), true);
		} else if (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel <= 40)
				&& (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel > 20)
						&& ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 2))) {
			{
				// Band 20 < luck <= 40 costs 2. Luck 21 with only 1 skill level matches no band
				// and ends at the not-enough text.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel - 2;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The same +1 step as the first band; only the cost differs.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerLuckLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Luck Increased to "
						+ new DecimalFormat("##")
								.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel)
						+ "!"), true);
		} else if (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel <= 60)
				&& (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel > 40)
						&& ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 4))) {
			{
				// Band 40 < luck <= 60 costs 4 skill levels.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel - 4;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The same +1 luck step.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerLuckLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Luck Increased to "
						+ new DecimalFormat("##")
								.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel)
						+ "!"), true);
		} else if (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel <= 80)
				&& (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel > 60)
						&& ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 8))) {
			{
				// Band 60 < luck <= 80 costs 8 skill levels.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel - 8;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerLuckLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Luck Increased to "
						+ new DecimalFormat("##")
								.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel)
						+ "!"), true);
		} else if (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel < 100)
				&& (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel > 80)
						&& ((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel >= 16))) {
			{
				// Band 80 < luck < 100 costs 16, and the strict < 100 keeps a player already at
				// 100 out of this branch. Example: luck 99 and skill 16 give skill 0 and luck 100.
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerSkillLevel - 16;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSkillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel + 1;
				entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerLuckLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only this band can reach 100, so only it checks the new luck to choose between the
			// maximum text and the numbered one.
			if (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel == 100)) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Luck Increased to Maximum!"), true);
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Luck Increased to "
							+ new DecimalFormat("##")
									.format((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel)
							+ "!"), true);
			}
		} else if (((entity.getCapability(GwsasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GwsasModVariables.PlayerVariables())).PlayerLuckLevel == 100)) {
			// Reached only when luck is exactly 100, whatever the skill level, and nothing is
			// deducted.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Max Luck"), true);
		} else {
			// Covers too few skill levels for the current band, and any luck value that neither a
			// band nor the 100 check matches, such as one above 100.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Not Enough Levels"), true);
		}
	}
}
