/*
 * Network message for the level exchange menu's buttons. The client encodes a button id and the
 * menu's block position as four ints, and the server decodes them in the same order. Then, on the
 * main thread, the server runs handleButtonAction for the sending player. That method maps ids 1
 * to 4 to the strength, speed, toughness and luck exchange procedures, and id 0 to a call of
 * m_6915_ on the player.
 */
package net.mcreator.gwsas.network;

import java.util.function.Supplier;

import net.mcreator.gwsas.GwsasMod;
import net.mcreator.gwsas.procedures.LevelExchangeSpeedProcedure;
import net.mcreator.gwsas.procedures.LevelExchangeStrengthProcedure;
import net.mcreator.gwsas.procedures.LuckLevelExchangeProcedure;
import net.mcreator.gwsas.procedures.ToughnessLevelExchangeProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LevelExchangeMenuButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the same order buffer writes: id, then x, y, z; changing one order without the
	 * other garbles every field.
	 */
	public LevelExchangeMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public LevelExchangeMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(LevelExchangeMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(LevelExchangeMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The ids are tested one by one and at most one can match; any id outside 0 to 4 does
		// nothing.
		if (buttonID == 0) {
			entity.m_6915_();
		}
		if (buttonID == 1) {
			LevelExchangeStrengthProcedure.execute(entity);
		}
		if (buttonID == 2) {
			LevelExchangeSpeedProcedure.execute(entity);
		}
		if (buttonID == 3) {
			ToughnessLevelExchangeProcedure.execute(entity);
		}
		if (buttonID == 4) {
			LuckLevelExchangeProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		GwsasMod.addNetworkMessage(LevelExchangeMenuButtonMessage.class, LevelExchangeMenuButtonMessage::buffer, LevelExchangeMenuButtonMessage::new, LevelExchangeMenuButtonMessage::handler);
	}
}
