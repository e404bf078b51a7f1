// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;

/**
 * Unreadable input gives a null image here, where Minecraft's throws.
 */
public record NativeImage(BufferedImage image) {
    public static NativeImage m_85058_(InputStream in) throws IOException { return new NativeImage(ImageIO.read(in)); }
}
