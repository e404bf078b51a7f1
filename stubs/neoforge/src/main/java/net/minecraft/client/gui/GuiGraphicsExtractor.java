// Stand-in for Minecraft 26.1. It paints into an image, through the pose.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.awt.*;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import org.joml.Matrix3x2fStack;

/**
 * Paints with Java2D into an ARGB image the GUI's size, applying the pose matrix on each draw.
 */
public class GuiGraphicsExtractor {
    public final BufferedImage image;
    private final Graphics2D g;
    private final Matrix3x2fStack pose = new Matrix3x2fStack(8);

    public GuiGraphicsExtractor(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
    }

    public int guiWidth() { return image.getWidth(); }
    public int guiHeight() { return image.getHeight(); }
    public Matrix3x2fStack pose() { return pose; }
    /**
     * Does nothing in this stub.
     */
    public void nextStratum() {}

    public void fill(int x1, int y1, int x2, int y2, int argb) {
        transform().setColor(new Color(argb, true));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /**
     * Ignores the pipeline, texW and texH; u and v index pixels directly.
     */
    public void blit(RenderPipeline pipeline, Identifier id, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        BufferedImage texture = Minecraft.getInstance().getTextureManager().getTexture(id).image.image();
        transform().drawImage(texture, x, y, x + w, y + h, (int) u, (int) v, (int) u + w, (int) v + h, null);
    }

    private Graphics2D transform() {
        g.setTransform(new AffineTransform(pose.m00(), pose.m01(), pose.m10(), pose.m11(), pose.m20(), pose.m21()));
        return g;
    }
}
