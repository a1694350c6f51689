// Stand-in for Minecraft's Player: inventory, the open menu, messages shown to the player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	/** The open menu; null when none is open. */
	public AbstractContainerMenu containerMenu;

	protected Player(Level level) {
		super(level);
		addAttribute(Attributes.f_22279_, 0.1);
		addAttribute(ForgeMod.SWIM_SPEED.get(), ForgeMod.SWIM_SPEED.get().getDefaultValue());
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** displayClientMessage: over the hotbar when actionBar is true, else in the chat. */
	public void m_5661_(Component message, boolean actionBar) {
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	/** closeContainer */
	public void m_6915_() {
		containerMenu = null;
	}
}
