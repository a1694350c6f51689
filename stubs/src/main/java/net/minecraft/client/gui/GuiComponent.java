// Stand-in for Minecraft's GuiComponent: blit prints the shader texture, the PNG's own size, the
// region drawn and where.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.resources.ResourceLocation;

public abstract class GuiComponent {
	/** blit */
	public static void m_93133_(PoseStack poseStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		ResourceLocation texture = RenderSystem.getShaderTexture(0);
		System.out.println("blit " + texture + " (png " + pngSize(texture) + ") region " + (int) uOffset + "," + (int) vOffset + " " + width + "x" + height + " of "
				+ textureWidth + "x" + textureHeight + " at " + poseStack.place(x, y));
	}

	private static String pngSize(ResourceLocation texture) {
		try (InputStream in = GuiComponent.class.getClassLoader().getResourceAsStream("assets/" + texture.getNamespace() + "/" + texture.getPath())) {
			if (in == null)
				return "missing";
			DataInputStream data = new DataInputStream(in);
			// Skips the PNG signature and the IHDR chunk's length and type, so width then height
			// follow as big-endian ints.
			data.skipNBytes(16);
			return data.readInt() + "x" + data.readInt();
		} catch (IOException e) {
			return "unreadable";
		}
	}
}
