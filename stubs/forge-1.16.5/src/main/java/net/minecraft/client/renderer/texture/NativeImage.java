// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;

public final class NativeImage {
    public final BufferedImage image;

    private NativeImage(BufferedImage image) { this.image = image; }

    /**
     * Unreadable input gives a null image here, where Minecraft's throws.
     */
    public static NativeImage func_195713_a(InputStream in) throws IOException { return new NativeImage(ImageIO.read(in)); }
}
