// Stand-in for Minecraft's Level: no blocks, only the entities added to it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public abstract class Level implements LevelAccessor {
	private final List<Entity> entities = new ArrayList<>();

	/** isClientSide */
	public abstract boolean m_5776_();

	/** addFreshEntity */
	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}
}
