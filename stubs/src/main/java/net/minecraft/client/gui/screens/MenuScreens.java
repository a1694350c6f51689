// Stand-in for Minecraft's MenuScreens: the screen made for each menu type when the server opens one.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	/** register */
	public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
		// A second registration silently replaces the first here; Minecraft throws
		// IllegalStateException for a duplicate menu type.
		SCREENS.put(type, factory);
	}

	@SuppressWarnings("unchecked")
	public static void open(MenuType<?> type, Minecraft minecraft, int containerId, Component title, FriendlyByteBuf data) {
		ScreenConstructor<AbstractContainerMenu, ?> factory = (ScreenConstructor<AbstractContainerMenu, ?>) SCREENS.get(type);
		if (factory == null) {
			System.out.println("Failed to create screen for menu type " + type);
			return;
		}
		Inventory inventory = minecraft.f_91074_.getInventory();
		AbstractContainerMenu menu = type.create(containerId, inventory, data);
		Screen screen = factory.m_96214_(menu, inventory, title);
		minecraft.f_91074_.containerMenu = menu;
		minecraft.setScreen(screen);
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		/** create */
		U m_96214_(T menu, Inventory inventory, Component title);
	}
}
