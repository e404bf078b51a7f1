// Stand-in for Minecraft 26.1.
package net.minecraft.server.packs.resources;

public interface ReloadInstance {
    float getActualProgress();
}
