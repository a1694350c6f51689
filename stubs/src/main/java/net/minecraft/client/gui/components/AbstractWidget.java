// Stand-in for Minecraft's AbstractWidget: prints its label and rectangle; a click inside it acts.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft, being active or visible is not checked and no click sound plays; only button 0
 * and the rectangle count.
 */
public abstract class AbstractWidget {
	protected final int x, y, width, height;
	private final Component message;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void render(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		System.out.println("button \"" + message.getString() + "\" at " + poseStack.place(x, y) + " " + width + "x" + height);
	}

	protected boolean isMouseOver(double mouseX, double mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (button != 0 || !isMouseOver(mouseX, mouseY))
			return false;
		onClick();
		return true;
	}

	protected abstract void onClick();
}
