/*
 * Builds the client skill panel, with the four level values and their labels on the left and a
 * column of buttons on the right. The constructor copies the position and player from the menu
 * container and fixes the panel at 225 by 200. The label pass re-runs each value procedure on
 * every call. Setup records each button in a static map shared with the menu class. The exchange
 * and done buttons send indexes 1 and 5 to the server and handle the same index locally.
 */
package net.mcreator.gwsas.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.gwsas.GwsasMod;
import net.mcreator.gwsas.network.StatSkillMenuButtonMessage;
import net.mcreator.gwsas.procedures.LuckLevelValueProcedure;
import net.mcreator.gwsas.procedures.SpeedLevelValueProcedure;
import net.mcreator.gwsas.procedures.StatSkillMenuValueProcedure;
import net.mcreator.gwsas.procedures.StrengthLevelValueProcedure;
import net.mcreator.gwsas.procedures.ToughnessLevelProcedure;
import net.mcreator.gwsas.world.inventory.StatSkillMenuMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StatSkillMenuScreen extends AbstractContainerScreen<StatSkillMenuMenu> {
	/**
	 * This map is static, shared, and owned by the menu class. Each opening overwrites the entries
	 * stored under "button:" plus the field name.
	 */
	private final static HashMap<String, Object> guistate = StatSkillMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_strength_skills;
	Button button_echange_levels;
	Button button_speed_skills;
	Button button_toughness_skills;
	Button button_luck_skills;
	Button button_done;

	public StatSkillMenuScreen(StatSkillMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 225 by 200 is used as both the drawn area and the image size in the background draw, so
		// the texture is shown whole at one-to-one.
		this.f_97726_ = 225;
		this.f_97727_ = 200;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("gwsas:textures/screens/stat_skill_menu.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering: m_7333_ first and m_7025_ last, so later calls paint
		// over earlier ones.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// A full-value colour leaves the texture untinted. The state switched on before the draw
		// is switched off after it, so it does not leak into later drawing.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the client player and returns true; all other keys go to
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
		// Values are recomputed on every pass, so a change made through another screen appears
		// here on the next frame. Each value shares or nearly shares its label's row (y 64, 96,
		// 123, 143 against 64, 95, 123, 141). The values start to the right of the labels at x 31,
		// and these coordinates carry no panel offset.
		this.f_96547_.m_92883_(poseStack, StatSkillMenuValueProcedure.execute(entity), 12, 39, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.gwsas.stat_skill_menu.label_stats"), 94, 6, -12829636);
		this.f_96547_.m_92883_(poseStack, StrengthLevelValueProcedure.execute(entity), 83, 64, -12829636);
		this.f_96547_.m_92883_(poseStack, SpeedLevelValueProcedure.execute(entity), 69, 96, -12829636);
		this.f_96547_.m_92883_(poseStack, ToughnessLevelProcedure.execute(entity), 89, 123, -12829636);
		this.f_96547_.m_92883_(poseStack, LuckLevelValueProcedure.execute(entity), 61, 143, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.gwsas.stat_skill_menu.label_strength"), 31, 64, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.gwsas.stat_skill_menu.label_speed"), 31, 95, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.gwsas.stat_skill_menu.label_toughness"), 31, 123, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.gwsas.stat_skill_menu.label_luck"), 31, 141, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This clears the flag that setup sets. Keep the two calls paired so the flag is not left
		// on after the screen closes.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Base setup runs first so that the f_97735_/f_97736_ offsets read for every button below
		// are current.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The right-hand column sits at x 110 or 111 with width 102 or 103, so it ends near 213 of
		// the 225-wide panel. The rows step by 26 from 34 to 138, and this button's top at 60 sits
		// beside the strength row at 64.
		button_strength_skills = new Button(this.f_97735_ + 110, this.f_97736_ + 60, 103, 20, Component.m_237115_("gui.gwsas.stat_skill_menu.button_strength_skills"), e -> {
		});
		guistate.put("button:button_strength_skills", button_strength_skills);
		this.m_142416_(button_strength_skills);
		// Index 1 goes to the server with the coordinates and is also handled locally with the
		// client player. The index must match what handleButtonAction expects for this button.
		button_echange_levels = new Button(this.f_97735_ + 110, this.f_97736_ + 34, 103, 20, Component.m_237115_("gui.gwsas.stat_skill_menu.button_echange_levels"), e -> {
			GwsasMod.PACKET_HANDLER.sendToServer(new StatSkillMenuButtonMessage(1, x, y, z));
			StatSkillMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_echange_levels", button_echange_levels);
		this.m_142416_(button_echange_levels);
		button_speed_skills = new Button(this.f_97735_ + 110, this.f_97736_ + 86, 103, 20, Component.m_237115_("gui.gwsas.stat_skill_menu.button_speed_skills"), e -> {
		});
		guistate.put("button:button_speed_skills", button_speed_skills);
		this.m_142416_(button_speed_skills);
		button_toughness_skills = new Button(this.f_97735_ + 111, this.f_97736_ + 112, 103, 20, Component.m_237115_("gui.gwsas.stat_skill_menu.button_toughness_skills"), e -> {
		});
		guistate.put("button:button_toughness_skills", button_toughness_skills);
		this.m_142416_(button_toughness_skills);
		button_luck_skills = new Button(this.f_97735_ + 111, this.f_97736_ + 138, 102, 20, Component.m_237115_("gui.gwsas.stat_skill_menu.button_luck_skills"), e -> {
		});
		guistate.put("button:button_luck_skills", button_luck_skills);
		this.m_142416_(button_luck_skills);
		// Done spans 45 to 180 of the 225-wide panel, which centres it with 45 on each side. It
		// sends index 5 the same way as the exchange button.
		button_done = new Button(this.f_97735_ + 45, this.f_97736_ + 168, 135, 20, Component.m_237115_("gui.gwsas.stat_skill_menu.button_done"), e -> {
			GwsasMod.PACKET_HANDLER.sendToServer(new StatSkillMenuButtonMessage(5, x, y, z));
			StatSkillMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_done", button_done);
		this.m_142416_(button_done);
	}
}
