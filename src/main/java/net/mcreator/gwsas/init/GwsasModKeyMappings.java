/*
 * Client-only key binding that opens the stat menu. When the key goes from up to down, it asks the
 * server to open the menu and also runs the same action locally, where GwsasModMenus.open does
 * nothing because the local player is not a ServerPlayer. The binding itself is registered on the
 * mod bus, and the nested listener runs on the game bus every client tick.
 */
package net.mcreator.gwsas.init;

import net.mcreator.gwsas.GwsasMod;
import net.mcreator.gwsas.network.OpenStatMenuMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class GwsasModKeyMappings {
	// 71 is GLFW's key code for G.
	public static final KeyMapping OPEN_STAT_MENU = new KeyMapping("key.gwsas.open_stat_menu", 71, "key.categories.gwsas") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only on the up-to-down edge, so holding the key sends one message rather than
			// one per call.
			if (isDownOld != isDown && isDown) {
				GwsasMod.PACKET_HANDLER.sendToServer(new OpenStatMenuMessage(0, 0));
				OpenStatMenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_STAT_MENU);
	}

	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				OPEN_STAT_MENU.m_90859_();
			}
		}
	}
}
