/*
 * Builds the client's main stat panel: a title label and four wide buttons stacked in one column.
 * The constructor copies the position and player from the menu container and fixes the panel at
 * 180 by 200. Setup places the buttons and records them in a static map shared with the menu
 * class. The done and stats buttons send their index, 0 or 2, to the server and handle the same
 * index locally with the client player.
 */
package net.mcreator.gwsas.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.gwsas.GwsasMod;
import net.mcreator.gwsas.network.StatMenuButtonMessage;
import net.mcreator.gwsas.world.inventory.StatMenuMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StatMenuScreen extends AbstractContainerScreen<StatMenuMenu> {
	/**
	 * This static map is shared with the menu class. Each opening overwrites the entries stored
	 * under "button:" plus the field name.
	 */
	private final static HashMap<String, Object> guistate = StatMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_done;
	Button button_themes;
	Button button_stats;
	Button button_info;

	public StatMenuScreen(StatMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw passes 180 and 200 as both the drawn area and the image size, so the
		// texture is drawn whole at one-to-one.
		this.f_97726_ = 180;
		this.f_97727_ = 200;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("gwsas:textures/screens/stat_menu.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering, so each later call paints over the earlier ones.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here through m_6915_ on the client player; all other keys go to
		// the base class.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The title coordinates are panel-relative, with no f_97735_/f_97736_ offset added.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.gwsas.stat_menu.label_gw_stats_main_menu"), 35, 15, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The flag is turned on here and cleared in m_7379_, so the two calls must stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// The buttons sit at x 17 in one column at y 42, 78, 114 and 159, each 20 tall. Done spans
		// 17 to 160 of the 180-wide panel. It sends index 0 with the coordinates and also runs
		// that index locally.
		button_done = new Button(this.f_97735_ + 17, this.f_97736_ + 159, 143, 20, Component.m_237115_("gui.gwsas.stat_menu.button_done"), e -> {
			GwsasMod.PACKET_HANDLER.sendToServer(new StatMenuButtonMessage(0, x, y, z));
			StatMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_done", button_done);
		this.m_142416_(button_done);
		button_themes = new Button(this.f_97735_ + 17, this.f_97736_ + 114, 143, 20, Component.m_237115_("gui.gwsas.stat_menu.button_themes"), e -> {
		});
		guistate.put("button:button_themes", button_themes);
		this.m_142416_(button_themes);
		// Index 2 is sent to the server and handled locally the same way. It must match what
		// handleButtonAction expects.
		button_stats = new Button(this.f_97735_ + 17, this.f_97736_ + 78, 144, 20, Component.m_237115_("gui.gwsas.stat_menu.button_stats"), e -> {
			GwsasMod.PACKET_HANDLER.sendToServer(new StatMenuButtonMessage(2, x, y, z));
			StatMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_stats", button_stats);
		this.m_142416_(button_stats);
		button_info = new Button(this.f_97735_ + 17, this.f_97736_ + 42, 144, 20, Component.m_237115_("gui.gwsas.stat_menu.button_info"), e -> {
		});
		guistate.put("button:button_info", button_info);
		this.m_142416_(button_info);
	}
}
