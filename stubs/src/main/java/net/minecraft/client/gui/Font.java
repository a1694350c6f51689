// Stand-in for Minecraft's Font: prints the text and where it is drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
	/** draw */
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		System.out.println("text \"" + text + "\" at " + poseStack.place(x, y));
		return (int) x + text.length() * 6;
	}

	/** draw */
	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		return m_92883_(poseStack, text.getString(), x, y, color);
	}
}
