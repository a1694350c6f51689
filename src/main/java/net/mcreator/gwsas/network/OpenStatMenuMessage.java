/*
 * Message the key binding sends to ask the server to open the stat menu. It carries a type and a
 * pressedms value as two ints. On the server, the handler runs pressAction for the sender on the
 * main thread, and type 0 opens StatMenuMenu at a BlockPos taken from the player.
 */
package net.mcreator.gwsas.network;

import java.util.function.Supplier;

import net.mcreator.gwsas.GwsasMod;
import net.mcreator.gwsas.init.GwsasModMenus;
import net.mcreator.gwsas.world.inventory.StatMenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenStatMenuMessage {
	int type, pressedms;

	public OpenStatMenuMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public OpenStatMenuMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OpenStatMenuMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpenStatMenuMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type other than 0 does nothing. This method is also called on the client, where
		// GwsasModMenus.open skips non-server players, so only the server call opens the menu.
		if (type == 0) {
			BlockPos pos = entity.m_20183_();
			GwsasModMenus.open(entity, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), "StatMenu", StatMenuMenu::new);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		GwsasMod.addNetworkMessage(OpenStatMenuMessage.class, OpenStatMenuMessage::buffer, OpenStatMenuMessage::new, OpenStatMenuMessage::handler);
	}
}
