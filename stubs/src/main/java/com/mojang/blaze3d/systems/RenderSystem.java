// Stand-in for Mojang's RenderSystem: there is no GPU, so render state calls do nothing but hold the
// shader texture; setting one checks that assets/<namespace>/<path> is on the classpath.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	private static final ResourceLocation[] SHADER_TEXTURES = new ResourceLocation[12];

	/** setShaderTexture */
	public static void m_157456_(int unit, ResourceLocation texture) {
		SHADER_TEXTURES[unit] = texture;
		if (RenderSystem.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
			System.out.println("MISSING TEXTURE " + texture);
	}

	public static ResourceLocation getShaderTexture(int unit) {
		return SHADER_TEXTURES[unit];
	}

	/** setShaderColor */
	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	/** enableBlend */
	public static void m_69478_() {
	}

	/** defaultBlendFunc */
	public static void m_69453_() {
	}

	/** disableBlend */
	public static void m_69461_() {
	}

	/** disableDepthTest */
	public static void m_69465_() {
	}

	/** enableDepthTest */
	public static void m_69482_() {
	}

	/** depthMask */
	public static void m_69458_(boolean flag) {
	}

	/** setShader */
	public static void m_157427_(Supplier<ShaderInstance> shader) {
	}

	/** blendFuncSeparate */
	public static void m_69416_(GlStateManager.SourceFactor sourceRgb, GlStateManager.DestFactor destRgb, GlStateManager.SourceFactor sourceAlpha,
			GlStateManager.DestFactor destAlpha) {
	}
}
