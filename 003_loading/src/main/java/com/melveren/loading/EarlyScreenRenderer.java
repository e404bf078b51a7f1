/*
 * Draws the early loading screen with immediate-mode OpenGL. render scales a 1672 by 940 layout to
 * the window and takes the texture from EarlyTexture, where 0 means none. It gives
 * FoundryPresentation a Canvas whose backdrop paints that texture or a flat quad, and whose rect
 * calls go through rectangle. The status text comes from Forge's newest startup message.
 */
package com.melveren.loading;

import com.melveren.loading.presentation.FoundryPresentation;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraftforge.fml.loading.progress.StartupMessageManager;

import org.apache.commons.lang3.tuple.Pair;
import org.lwjgl.opengl.GL11;

/**
 * Draws the loading screen during Forge's early loading phase using direct OpenGL calls.
 */
public final class EarlyScreenRenderer {
    /**
     * Set once when the class initializes, so the elapsed seconds passed on count from first use,
     * not from each call.
     */
    private static final long STARTED_AT = System.currentTimeMillis();

    private EarlyScreenRenderer() {}

    public static void render(int width, int height) {
        // Maps the layout to the window. For example, an 836 by 470 window gives 0.5 on both axes,
        // and other aspect ratios stretch unevenly.
        final float scaleX = width / 1672.0f;
        final float scaleY = height / 940.0f;
        RenderSystem.pushMatrix();
        try {
            RenderSystem.scalef(scaleX, scaleY, 1.0f);
            RenderSystem.enableTexture();
            final int texture = EarlyTexture.getTextureId();
            if (texture != 0) GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);

            FoundryPresentation.draw(new FoundryPresentation.Canvas() {
                @Override
                public void backdrop() {
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    // A texture id of 0 means the artwork never loaded, so an opaque quad covers
                    // the whole layout instead.
                    if (texture == 0) {
                        rectangle(0, 0, 1672, 940, 0xff080403);
                        return;
                    }
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
                    GL11.glBegin(GL11.GL_QUADS);
                    GL11.glTexCoord2f(0, 0); GL11.glVertex3f(0, 0, 0);
                    GL11.glTexCoord2f(1, 0); GL11.glVertex3f(1672, 0, 0);
                    GL11.glTexCoord2f(1, 1); GL11.glVertex3f(1672, 940, 0);
                    GL11.glTexCoord2f(0, 1); GL11.glVertex3f(0, 940, 0);
                    GL11.glEnd();
                }

                @Override
                public void rect(float x, float y, float w, float h, int argb) {
                    rectangle(x, y, w, h, argb);
                }
            }, -1.0f, "LOADING MODS...", currentMessage(), (System.currentTimeMillis() - STARTED_AT) / 1000.0);
        } finally {
            // Unbind the texture and reset the color before returning to the caller.
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.popMatrix();
        }
    }

    /**
     * Returns the text of the last startup message. A null or empty list, empty text, or any
     * throwable from the lookup falls back to fixed strings, so a failed lookup cannot break the
     * frame.
     */
    private static String currentMessage() {
        try {
            final List<Pair<Integer, StartupMessageManager.Message>> messages = StartupMessageManager.getMessages();
            if (messages == null || messages.isEmpty()) return "BOOTSTRAPPING MINECRAFT";
            final String text = messages.get(messages.size() - 1).getRight().getText();
            return text == null || text.isEmpty() ? "INITIALIZING MODS..." : text;
        } catch (final Throwable ignored) {
            return "INITIALIZING MODS...";
        }
    }

    private static void rectangle(float x, float y, float width, float height, int argb) {
        // Unpacks 8-bit ARGB channels to 0..1 floats. For example, 0x80FF0000 gives a ≈ 0.502, r =
        // 1, g = 0, b = 0.
        final float a = ((argb >>> 24) & 255) / 255.0f;
        final float r = ((argb >>> 16) & 255) / 255.0f;
        final float g = ((argb >>> 8) & 255) / 255.0f;
        final float b = (argb & 255) / 255.0f;
        // Turns texturing off so the quad takes only the flat color, and turns blending on so
        // alpha below 1 shows through. Afterwards texturing is left on and blending off.
        RenderSystem.disableTexture();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        GL11.glColor4f(r, g, b, a);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3f(x, y, 0); GL11.glVertex3f(x + width, y, 0);
        GL11.glVertex3f(x + width, y + height, 0); GL11.glVertex3f(x, y + height, 0);
        GL11.glEnd();
        GL11.glColor4f(1, 1, 1, 1);
        RenderSystem.enableTexture();
        RenderSystem.disableBlend();
    }
}
