// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

/**
 * Equality is identity here, unlike Minecraft's.
 */
public class ResourceLocation {
    public final String path;

    public ResourceLocation(String path) { this.path = path; }
}
