// Stand-in for Minecraft 26.1.
package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.texture.TextureManager;

/**
 * Holds only a Gui and textures; getInstance returns the last constructed instance.
 */
public class Minecraft {
    private static Minecraft instance;
    public final Gui gui = new Gui();
    private final TextureManager textureManager = new TextureManager();

    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }
    public TextureManager getTextureManager() { return textureManager; }
}
