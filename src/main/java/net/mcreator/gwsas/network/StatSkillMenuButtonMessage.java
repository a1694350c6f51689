/*
 * Network message for the stat skill menu's buttons, with the same four-int wire form and
 * server-side dispatch as the other button messages. Id 1 opens the level exchange menu at the
 * position in the message, and id 5 calls m_6915_ on the player; every other id is ignored.
 */
package net.mcreator.gwsas.network;

import java.util.function.Supplier;

import net.mcreator.gwsas.GwsasMod;
import net.mcreator.gwsas.init.GwsasModMenus;
import net.mcreator.gwsas.world.inventory.LevelExchangeMenuMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StatSkillMenuButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Field order here must match buffer: id, x, y, z, each a 4-byte int, 16 bytes in all.
	 */
	public StatSkillMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public StatSkillMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(StatSkillMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(StatSkillMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender gives the server player who sent the packet; the work is queued so the
			// menu opens on the main thread, not the network thread.
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 1) {
			GwsasModMenus.open(entity, x, y, z, "LevelExchangeMenu", LevelExchangeMenuMenu::new);
		}
		if (buttonID == 5) {
			entity.m_6915_();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		GwsasMod.addNetworkMessage(StatSkillMenuButtonMessage.class, StatSkillMenuButtonMessage::buffer, StatSkillMenuButtonMessage::new, StatSkillMenuButtonMessage::handler);
	}
}
