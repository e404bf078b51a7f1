// Stand-in for Minecraft 1.16.5. It draws in OpenGL, through the MatrixStack's scale.
package net.minecraft.client.gui;

import static org.lwjgl.opengl.GL11.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

public abstract class AbstractGui {
    /**
     * Unlike Minecraft's, this enables no blending, so alpha has effect only if a caller has
     * turned blending on.
     */
    public static void func_238467_a_(MatrixStack matrix, int x1, int y1, int x2, int y2, int argb) {
        RenderSystem.disableTexture();
        glColor4ub((byte) (argb >> 16), (byte) (argb >> 8), (byte) argb, (byte) (argb >>> 24));
        quad(matrix, x1, y1, x2, y2, 0, 0, 0, 0);
        RenderSystem.enableTexture();
    }

    public static void func_238466_a_(MatrixStack matrix, int x, int y, int w, int h, float u, float v, int uW, int vH, int texW, int texH) {
        glColor4f(1, 1, 1, 1);
        quad(matrix, x, y, x + w, y + h, u / texW, v / texH, (u + uW) / texW, (v + vH) / texH);
    }

    private static void quad(MatrixStack matrix, float x1, float y1, float x2, float y2, float u1, float v1, float u2, float v2) {
        float sx = matrix.scale()[0], sy = matrix.scale()[1];
        glBegin(GL_QUADS);
        glTexCoord2f(u1, v1); glVertex2f(x1 * sx, y1 * sy);
        glTexCoord2f(u1, v2); glVertex2f(x1 * sx, y2 * sy);
        glTexCoord2f(u2, v2); glVertex2f(x2 * sx, y2 * sy);
        glTexCoord2f(u2, v1); glVertex2f(x2 * sx, y1 * sy);
        glEnd();
    }
}
