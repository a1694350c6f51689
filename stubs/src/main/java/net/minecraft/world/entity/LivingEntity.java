// Stand-in for Minecraft's LivingEntity: health and attributes; damage passes LivingHurtEvent first.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private float health;

	/**
	 * Only max health is registered here; Minecraft's living entities also start with armor,
	 * knockback resistance, movement speed and others.
	 */
	protected LivingEntity(Level level) {
		super(level);
		addAttribute(Attributes.f_22276_, Attributes.f_22276_.getDefaultValue());
		this.health = m_21233_();
	}

	protected void addAttribute(Attribute attribute, double baseValue) {
		attributes.put(attribute, new AttributeInstance(baseValue));
	}

	/** getAttribute */
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	/** getHealth */
	public float m_21223_() {
		return health;
	}

	/** getMaxHealth */
	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).m_22115_();
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	/** Takes damage on the server side, as LivingHurtEvent's listeners leave it. */
	public void hurt(float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, amount);
		MinecraftForge.EVENT_BUS.post(event);
		setHealth(health - event.getAmount());
	}

	@Override
	public CompoundTag save() {
		CompoundTag tag = super.save();
		tag.m_128347_("Health", health);
		CompoundTag bases = new CompoundTag();
		attributes.forEach((attribute, instance) -> bases.m_128347_(attribute.getName(), instance.m_22115_()));
		tag.put("Attributes", bases);
		return tag;
	}

	@Override
	public void load(CompoundTag tag) {
		super.load(tag);
		CompoundTag bases = tag.getCompound("Attributes");
		attributes.forEach((attribute, instance) -> {
			if (bases.contains(attribute.getName()))
				instance.m_22100_(bases.m_128459_(attribute.getName()));
		});
		if (tag.contains("Health"))
			setHealth((float) tag.m_128459_("Health"));
	}
}
