// Stand-in for Minecraft 1.20.1's start, through stubs/launcher with the config that the mod's manifest names:
// a ForgeLoadingOverlay, then a LoadingOverlay, each while a reload advances; a PNG of each last frame.
package net.minecraft.client.main;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.*;
import net.minecraftforge.client.loading.ForgeLoadingOverlay;
import stubs.launcher.Launcher;

public class Main {
    static int frame;

    public static void main(String[] args) throws Throwable {
        Launcher.run(Launcher.manifest("MixinConfigs"), Main.class.getName(), "game", new File(args[0]));
    }

    static void game(File folder) throws IOException {
        Minecraft minecraft = new Minecraft();
        folder.mkdirs();
        ImageIO.write(show(minecraft, new ForgeLoadingOverlay(() -> Math.min(frame, 40) / 40f), 60), "png", new File(folder, "forge_loading_overlay.png"));
        ImageIO.write(show(minecraft, new LoadingOverlay(() -> Math.min(frame, 24) / 40f), 60), "png", new File(folder, "loading_overlay.png"));
    }

    /** Renders the overlay as Minecraft's for some frames, counted from 1; returns the last. */
    public static BufferedImage show(Minecraft minecraft, Overlay overlay, int frames) {
        minecraft.m_91150_(overlay);
        GuiGraphics graphics = null;
        for (frame = 1; frame <= frames; frame++) {
            graphics = new GuiGraphics(854, 480);
            minecraft.m_91265_().m_88315_(graphics, 0, 0, 0f);
        }
        return graphics.image;
    }
}
