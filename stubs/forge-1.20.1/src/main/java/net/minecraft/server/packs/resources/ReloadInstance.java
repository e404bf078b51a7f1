// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.packs.resources;

public interface ReloadInstance {
    float m_7750_();

    default boolean m_7746_() { return m_7750_() >= 1f; }
}
