// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.*;
import org.joml.Matrix4f;

public final class RenderSystem {
    private static final Matrix4f projection = new Matrix4f(), modelView = new Matrix4f();
    private static final PoseStack modelViewStack = new PoseStack();

    public static Matrix4f getProjectionMatrix() { return projection; }
    public static Matrix4f getModelViewMatrix() { return modelView; }
    public static void setProjectionMatrix(Matrix4f matrix, VertexSorting sorting) { projection.set(matrix); }
    public static PoseStack getModelViewStack() { return modelViewStack; }
    public static void applyModelViewMatrix() { modelView.set(modelViewStack.m_85850_().m_252922_()); }
    /**
     * Empty here, so no tint is kept; Minecraft's stores the colour for its shaders.
     */
    public static void setShaderColor(float r, float g, float b, float a) {}
}
