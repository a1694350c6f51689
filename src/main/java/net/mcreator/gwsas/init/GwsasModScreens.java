/*
 * Binds each menu type to its screen constructor during client setup, so the client knows which
 * screen to show when the server opens a menu. The binding is queued with enqueueWork to run on
 * the main thread, and the menu types are already registered by then, which get() requires.
 */
package net.mcreator.gwsas.init;

import net.mcreator.gwsas.client.gui.LevelExchangeMenuScreen;
import net.mcreator.gwsas.client.gui.StatMenuScreen;
import net.mcreator.gwsas.client.gui.StatSkillMenuScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GwsasModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(GwsasModMenus.STAT_MENU.get(), StatMenuScreen::new);
			MenuScreens.m_96206_(GwsasModMenus.STAT_SKILL_MENU.get(), StatSkillMenuScreen::new);
			MenuScreens.m_96206_(GwsasModMenus.LEVEL_EXCHANGE_MENU.get(), LevelExchangeMenuScreen::new);
		});
	}
}
