// Stand-in for Minecraft's Entity, with Forge's capabilities: providers are attached through
// AttachCapabilitiesEvent when the entity is made, saved under "ForgeCaps", and answer nothing
// while invalidated (at death) until reviveCaps().
package net.minecraft.world.entity;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	/** level */
	public Level f_19853_;
	private double x, y, z;
	private final Map<ResourceLocation, ICapabilityProvider> caps;
	private boolean capsValid = true;

	/**
	 * Takes no EntityType, unlike Minecraft's Entity(EntityType, Level).
	 */
	protected Entity(Level level) {
		this.f_19853_ = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.caps = event.getCapabilities();
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** getX */
	public double m_20185_() {
		return x;
	}

	/** getY */
	public double m_20186_() {
		return y;
	}

	/** getZ */
	public double m_20189_() {
		return z;
	}

	/** blockPosition */
	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/** getDirection: the stand-in's entities all face north. */
	public Direction m_6350_() {
		return Direction.NORTH;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (capsValid) {
			for (ICapabilityProvider provider : caps.values()) {
				LazyOptional<T> answer = provider.getCapability(cap, side);
				if (answer.isPresent())
					return answer;
			}
		}
		return LazyOptional.empty();
	}

	public void invalidateCaps() {
		capsValid = false;
	}

	public void reviveCaps() {
		capsValid = true;
	}

	/**
	 * Writes only ForgeCaps; Minecraft's Entity also saves position, motion, UUID and more, and
	 * its load reads them back.
	 */
	public CompoundTag save() {
		CompoundTag forgeCaps = new CompoundTag();
		caps.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> serializable)
				forgeCaps.put(key.toString(), serializable.serializeNBT());
		});
		CompoundTag tag = new CompoundTag();
		tag.put("ForgeCaps", forgeCaps);
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void load(CompoundTag tag) {
		CompoundTag forgeCaps = tag.getCompound("ForgeCaps");
		caps.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> serializable && forgeCaps.get(key.toString()) != null)
				((INBTSerializable<Tag>) serializable).deserializeNBT(forgeCaps.get(key.toString()));
		});
	}
}
