// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

/**
 * Setting filters does nothing here, unlike Minecraft.
 */
public record DynamicTexture(NativeImage image) {
    public void m_117960_(boolean blur, boolean mipmap) {}
}
