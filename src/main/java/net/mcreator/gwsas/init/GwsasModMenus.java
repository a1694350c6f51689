/*
 * Registers the three menu types and opens them for players. Each type is built with
 * IForgeMenuType.create so its constructor receives a buffer of extra data. open fills that buffer
 * with a block position on the server, and NetworkHooks.openScreen sends the same position to the
 * client, where the matching menu constructor reads it back into x, y and z.
 */
package net.mcreator.gwsas.init;

import io.netty.buffer.Unpooled;

import net.mcreator.gwsas.GwsasMod;
import net.mcreator.gwsas.world.inventory.LevelExchangeMenuMenu;
import net.mcreator.gwsas.world.inventory.StatMenuMenu;
import net.mcreator.gwsas.world.inventory.StatSkillMenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GwsasModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, GwsasMod.MODID);
	public static final RegistryObject<MenuType<StatMenuMenu>> STAT_MENU = REGISTRY.register("stat_menu", () -> IForgeMenuType.create(StatMenuMenu::new));
	public static final RegistryObject<MenuType<StatSkillMenuMenu>> STAT_SKILL_MENU = REGISTRY.register("stat_skill_menu", () -> IForgeMenuType.create(StatSkillMenuMenu::new));
	public static final RegistryObject<MenuType<LevelExchangeMenuMenu>> LEVEL_EXCHANGE_MENU = REGISTRY.register("level_exchange_menu",
			() -> IForgeMenuType.create(LevelExchangeMenuMenu::new));

	/**
	 * Opens a menu at x y z for a server player; the client then opens its screen. Does nothing on
	 * the client side.
	 */
	public static void open(Entity entity, int x, int y, int z, String title, IContainerFactory<?> menu) {
		// Client callers fall through here, so the client never opens a menu by itself; it waits
		// for the server's open packet.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_(title);
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The buffer holds only the position, which is exactly what the menu
					// constructors read; writing anything before it would shift what they decode.
					return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
