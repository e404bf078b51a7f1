// Stand-in for Minecraft 1.16.5: a GLFW window, single-buffered to be read back.
package net.minecraft.client;

import static org.lwjgl.glfw.GLFW.*;

import org.lwjgl.opengl.GL;

public final class MainWindow {
    public final int width, height;
    private final long handle;
    private double guiScale = 1;

    public MainWindow(int width, int height) {
        this.width = width;
        this.height = height;
        glfwInit();
        glfwWindowHint(GLFW_DOUBLEBUFFER, GLFW_FALSE);
        handle = glfwCreateWindow(width, height, "Minecraft 1.16.5", 0, 0);
        glfwMakeContextCurrent(handle);
        GL.createCapabilities();
    }

    /**
     * unicode is ignored here; Minecraft's raises an odd result by one when it is true.
     */
    public int func_216521_a(int asked, boolean unicode) {
        int scale = 1;
        while (scale != asked && width / (scale + 1) >= 320 && height / (scale + 1) >= 240) scale++;
        return scale;
    }

    public void func_216525_a(double scale) { guiScale = scale; }
    public int func_198107_o() { return (int) Math.ceil(width / guiScale); }
    public int func_198087_p() { return (int) Math.ceil(height / guiScale); }
    public void func_227802_e_() { glfwSwapBuffers(handle); glfwPollEvents(); }
}
