/*
 * Builds the client panel that shows a player's strength, speed, toughness and luck levels, each
 * beside an image button. The constructor copies the position and player from the menu container.
 * Setup lays out one text button and four image buttons. Each button sends an index-numbered
 * message to the server and also runs the same index locally. The label pass re-reads every value
 * procedure on each call, and a static map shared with the menu class records the created buttons.
 */
package net.mcreator.gwsas.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.gwsas.GwsasMod;
import net.mcreator.gwsas.network.LevelExchangeMenuButtonMessage;
import net.mcreator.gwsas.procedures.LuckLevelValueProcedure;
import net.mcreator.gwsas.procedures.SpeedLevelValueProcedure;
import net.mcreator.gwsas.procedures.StatSkillMenuValueProcedure;
import net.mcreator.gwsas.procedures.StrengthLevelValueProcedure;
import net.mcreator.gwsas.procedures.ToughnessLevelProcedure;
import net.mcreator.gwsas.world.inventory.LevelExchangeMenuMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LevelExchangeMenuScreen extends AbstractContainerScreen<LevelExchangeMenuMenu> {
	/**
	 * This static map belongs to the menu class and is shared by every instance of this screen.
	 * Each setup writes its buttons under "button:" plus the field name, replacing entries left
	 * from an earlier opening.
	 */
	private final static HashMap<String, Object> guistate = LevelExchangeMenuMenu.guistate;
	private final Level world;
	/**
	 * These block coordinates are copied from the container and passed unchanged in every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_done;
	ImageButton imagebutton_strongbutton;
	ImageButton imagebutton_speedbutton;
	ImageButton imagebutton_toughnessbutton;
	ImageButton imagebutton_luckbutton;

	public LevelExchangeMenuScreen(LevelExchangeMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 175 by 225. The background draw below passes these two values as both the
		// drawn area and the image size, so the texture file is drawn whole at one-to-one.
		this.f_97726_ = 175;
		this.f_97727_ = 225;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("gwsas:textures/screens/level_exchange_menu.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering: m_7333_ first, then the base drawing, then m_7025_, so
		// each later layer paints over the earlier ones.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// A full-value colour leaves the texture untinted. The state switched on next is switched
		// off again after the draw, so it does not carry into later drawing.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// For key code 256 this calls m_6915_ on the client player and returns true, so the base
		// class never sees that key. All other keys fall through to the base class.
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
		// Label coordinates carry no f_97735_/f_97736_ offset, unlike the buttons. The procedures
		// run on every label pass, so a level changed by a button shows on the next frame. Each
		// value shares its label's row (y 63, 99, 130, 162) and sits to the right of the label
		// text at x 33.
		this.f_96547_.m_92883_(poseStack, StatSkillMenuValueProcedure.execute(entity), 37, 30, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.gwsas.level_exchange_menu.label_stats"), 45, 8, -12829636);
		this.f_96547_.m_92883_(poseStack, StrengthLevelValueProcedure.execute(entity), 83, 63, -12829636);
		this.f_96547_.m_92883_(poseStack, SpeedLevelValueProcedure.execute(entity), 68, 99, -12829636);
		this.f_96547_.m_92883_(poseStack, ToughnessLevelProcedure.execute(entity), 91, 130, -12829636);
		this.f_96547_.m_92883_(poseStack, LuckLevelValueProcedure.execute(entity), 64, 162, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.gwsas.level_exchange_menu.label_strength"), 33, 63, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.gwsas.level_exchange_menu.label_speed"), 33, 99, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.gwsas.level_exchange_menu.label_toughness"), 32, 130, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.gwsas.level_exchange_menu.label_luck"), 33, 162, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This clears the flag that setup turns on. The two calls must stay paired so the flag is
		// not left set after the screen goes away.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Base setup runs first so that the f_97735_/f_97736_ offsets used in every button
		// position below are current.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Done spans x 20 to 155 of the 175-wide panel, leaving 20 on each side. Index 0 goes to
		// the server with the coordinates and is also handled locally with the client player. The
		// index must match the one handleButtonAction expects for this button.
		button_done = new Button(this.f_97735_ + 20, this.f_97736_ + 195, 135, 20, Component.m_237115_("gui.gwsas.level_exchange_menu.button_done"), e -> {
			GwsasMod.PACKET_HANDLER.sendToServer(new LevelExchangeMenuButtonMessage(0, x, y, z));
			LevelExchangeMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_done", button_done);
		this.m_142416_(button_done);
		// Each image button is 32 square at x 115. The 32 by 64 image holds two 32-tall frames,
		// and the second one, 32 pixels lower, is used on hover. A top of 51 covers rows 51 to 83,
		// around the strength label at 63. The next three follow at 85, 120 and 155 for the labels
		// at 99, 130 and 162, sending indexes 2 to 4.
		imagebutton_strongbutton = new ImageButton(this.f_97735_ + 115, this.f_97736_ + 51, 32, 32, 0, 0, 32, new ResourceLocation("gwsas:textures/screens/atlas/imagebutton_strongbutton.png"), 32, 64, e -> {
			GwsasMod.PACKET_HANDLER.sendToServer(new LevelExchangeMenuButtonMessage(1, x, y, z));
			LevelExchangeMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_strongbutton", imagebutton_strongbutton);
		this.m_142416_(imagebutton_strongbutton);
		imagebutton_speedbutton = new ImageButton(this.f_97735_ + 115, this.f_97736_ + 85, 32, 32, 0, 0, 32, new ResourceLocation("gwsas:textures/screens/atlas/imagebutton_speedbutton.png"), 32, 64, e -> {
			GwsasMod.PACKET_HANDLER.sendToServer(new LevelExchangeMenuButtonMessage(2, x, y, z));
			LevelExchangeMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_speedbutton", imagebutton_speedbutton);
		this.m_142416_(imagebutton_speedbutton);
		imagebutton_toughnessbutton = new ImageButton(this.f_97735_ + 115, this.f_97736_ + 120, 32, 32, 0, 0, 32, new ResourceLocation("gwsas:textures/screens/atlas/imagebutton_toughnessbutton.png"), 32, 64, e -> {
			GwsasMod.PACKET_HANDLER.sendToServer(new LevelExchangeMenuButtonMessage(3, x, y, z));
			LevelExchangeMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_toughnessbutton", imagebutton_toughnessbutton);
		this.m_142416_(imagebutton_toughnessbutton);
		imagebutton_luckbutton = new ImageButton(this.f_97735_ + 115, this.f_97736_ + 155, 32, 32, 0, 0, 32, new ResourceLocation("gwsas:textures/screens/atlas/imagebutton_luckbutton.png"), 32, 64, e -> {
			GwsasMod.PACKET_HANDLER.sendToServer(new LevelExchangeMenuButtonMessage(4, x, y, z));
			LevelExchangeMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_luckbutton", imagebutton_luckbutton);
		this.m_142416_(imagebutton_luckbutton);
	}
}
