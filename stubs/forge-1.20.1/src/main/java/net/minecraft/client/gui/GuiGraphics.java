// Stand-in for Minecraft 1.20.1. It paints into an image, through the pose's transform.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.*;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import org.joml.Matrix4f;

public class GuiGraphics {
    public final BufferedImage image;
    private final Graphics2D g;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
    }

    public int m_280182_() { return image.getWidth(); }
    public int m_280206_() { return image.getHeight(); }
    public PoseStack m_280168_() { return pose; }
    public void m_280262_() {}
    public void m_286007_(Runnable drawing) { drawing.run(); }

    /**
     * Reversed corners fill nothing here; Minecraft's swaps them first.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        posed().setColor(new Color(argb, true));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void m_280163_(ResourceLocation location, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        BufferedImage texture = Minecraft.m_91087_().m_91097_().m_118506_(location).image().image();
        posed().drawImage(texture, x, y, x + w, y + h, (int) u, (int) v, (int) u + w, (int) v + h, null);
    }

    private Graphics2D posed() {
        Matrix4f m = pose.m_85850_().m_252922_();
        g.setTransform(new AffineTransform(m.m00(), m.m01(), m.m10(), m.m11(), m.m30(), m.m31()));
        return g;
    }
}
