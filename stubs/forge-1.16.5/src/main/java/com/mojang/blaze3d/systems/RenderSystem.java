// Stand-in for Minecraft 1.16.5.
package com.mojang.blaze3d.systems;

import static org.lwjgl.opengl.GL11.*;

public final class RenderSystem {
    public static void pushMatrix() { glPushMatrix(); }
    public static void popMatrix() { glPopMatrix(); }
    public static void scalef(float x, float y, float z) { glScalef(x, y, z); }
    public static void enableTexture() { glEnable(GL_TEXTURE_2D); }
    public static void disableTexture() { glDisable(GL_TEXTURE_2D); }
    public static void enableBlend() { glEnable(GL_BLEND); }
    public static void defaultBlendFunc() { glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA); }
    public static void disableBlend() { glDisable(GL_BLEND); }
    public static void color4f(float r, float g, float b, float a) { glColor4f(r, g, b, a); }
    public static void clearColor(float r, float g, float b, float a) { glClearColor(r, g, b, a); }
    /**
     * mac is ignored here; Minecraft's reads GL's error state after clearing when it is true.
     */
    public static void clear(int mask, boolean mac) { glClear(mask); }
}
