// Stand-in for Minecraft 1.16.5.
package net.minecraft.client;

import net.minecraft.client.gui.ResourceLoadProgressGui;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    /**
     * Always false here; Minecraft sets it on macOS.
     */
    public static final boolean field_142025_a = false;
    private static Minecraft instance;
    private final MainWindow window;
    private final TextureManager textureManager = new TextureManager();
    private ResourceLoadProgressGui loadingGui;

    public Minecraft(MainWindow window) { this.window = window; instance = this; }

    public static Minecraft func_71410_x() { return instance; }
    public TextureManager func_110434_K() { return textureManager; }
    public ResourceLoadProgressGui func_213250_au() { return loadingGui; }
    public void func_213268_a(ResourceLoadProgressGui gui) { loadingGui = gui; }
    public MainWindow func_228018_at_() { return window; }
}
