/*
 * Raises two attribute values of a living entity, Attributes.f_22279_ and ForgeMod.SWIM_SPEED, by
 * 0.001 each time it is called, so repeated calls accumulate.
 */
package net.mcreator.gwsas.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class SpeedLevelAmbientIncreaseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double localspeed = 0;
		double localswimspeed = 0;
		// Both values are read through m_22115_ before either is written back through m_22100_.
		// For example, 0.1 becomes 0.101.
		localspeed = ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_();
		localswimspeed = ((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_();
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21051_(Attributes.f_22279_).m_22100_(localspeed + 0.001);
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(localswimspeed + 0.001);
	}
}
