// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static Minecraft instance;
    private final TextureManager textureManager = new TextureManager();
    private Overlay overlay;

    public Minecraft() { instance = this; }

    public static Minecraft m_91087_() { return instance; }
    public TextureManager m_91097_() { return textureManager; }
    public Overlay m_91265_() { return overlay; }
    public void m_91150_(Overlay overlay) { this.overlay = overlay; }
}
