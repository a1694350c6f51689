// Stand-in for Forge's NetworkHooks.openScreen: the server closes the open menu, makes the new one
// from the provider and sends its type, title and extra data; the client makes its menu from the
// MenuType and opens the screen registered for it.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int containerCounter;

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		if (player.containerMenu != null)
			player.m_6915_();
		int containerId = containerCounter % 100 + 1;
		containerCounter = containerId;
		AbstractContainerMenu menu = containerSupplier.m_7208_(containerId, player.getInventory(), player);
		MenuType<?> type = menu.getType();
		Component title = containerSupplier.m_5446_();
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		Connection.send(() -> MenuScreens.open(type, Minecraft.m_91087_(), containerId, title, extraData));
		player.containerMenu = menu;
	}
}
