// Stand-in for Minecraft 1.16.5.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;

public class MatrixStack {
    private final ArrayDeque<float[]> stack = new ArrayDeque<>();

    public MatrixStack() { stack.push(new float[] {1, 1}); }

    public void func_227860_a_() { stack.push(scale().clone()); }
    /**
     * z is ignored here; Minecraft's scales its whole pose matrix.
     */
    public void func_227862_a_(float x, float y, float z) { scale()[0] *= x; scale()[1] *= y; }
    public void func_227865_b_() { stack.pop(); }
    public float[] scale() { return stack.peek(); }
}
