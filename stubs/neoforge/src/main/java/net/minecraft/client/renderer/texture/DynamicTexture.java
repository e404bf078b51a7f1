// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;
import java.util.function.Supplier;

public class DynamicTexture {
    public final NativeImage image;

    /**
     * Ignores the label; nothing is uploaded.
     */
    public DynamicTexture(Supplier<String> label, NativeImage image) { this.image = image; }
}
