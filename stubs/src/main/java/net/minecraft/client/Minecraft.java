// Stand-in for Minecraft's client: its player and level, the open screen, the HUD, keys and mouse.
// Nothing is drawn on a GPU: drawing prints what would be drawn.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	/** player */
	public LocalPlayer f_91074_;
	/** gui */
	public final Gui f_91065_ = new Gui();
	/** keyboardHandler */
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	/** screen */
	public Screen f_91080_;
	public final Font font = new Font();
	public final Window window = new Window(427, 240);
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public ClientLevel level;

	public Minecraft() {
		instance = this;
	}

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}

	public void setScreen(Screen screen) {
		if (f_91080_ != null)
			f_91080_.removed();
		f_91080_ = screen;
		if (screen != null)
			screen.init(this, window.m_85445_(), window.m_85446_());
	}

	/** The server let the player in, or made it anew at respawn. */
	public void joinLevel() {
		setScreen(null);
		if (level == null)
			level = new ClientLevel();
		f_91074_ = new LocalPlayer(level);
	}

	public void leaveLevel() {
		setScreen(null);
		f_91074_ = null;
		level = null;
	}

	public void tick() {
		if (f_91080_ != null)
			f_91080_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
	}

	public void render() {
		PoseStack poseStack = new PoseStack();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, poseStack));
		if (f_91080_ != null)
			f_91080_.m_6305_(poseStack, -1, -1, 0);
	}

	/** A key pressed and released: the open screen has it, else the key mappings bound to it. */
	public void key(int keyCode) {
		if (f_91080_ != null)
			f_91080_.m_7933_(keyCode, 0, 0);
		for (KeyMapping mapping : keyMappings) {
			if (mapping.getKey() == keyCode && f_91080_ == null) {
				mapping.click();
				mapping.m_7249_(true);
			}
		}
		for (KeyMapping mapping : keyMappings) {
			if (mapping.getKey() == keyCode)
				mapping.m_7249_(false);
		}
	}

	public void click(double x, double y) {
		if (f_91080_ != null)
			f_91080_.mouseClicked(x, y, 0);
	}
}
