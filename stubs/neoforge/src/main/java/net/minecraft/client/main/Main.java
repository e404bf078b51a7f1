// Stand-in for Minecraft 26.1's start under NeoForge, through stubs/launcher with the config that the mod's
// neoforge.mods.toml names: a LoadingOverlay while a reload advances; a PNG of its last frame.
package net.minecraft.client.main;

import java.io.*;
import java.util.Properties;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.LoadingOverlay;
import stubs.launcher.Launcher;

public class Main {
    public static void main(String[] args) throws Throwable {
        Properties toml = new Properties();
        try (InputStream in = Main.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) { toml.load(in); }
        Launcher.run(toml.getProperty("config").replace("\"", ""), Main.class.getName(), "game", new File(args[0]));
    }

    static void game(File folder) throws IOException {
        Minecraft minecraft = new Minecraft();
        folder.mkdirs();
        int[] step = {0};
        // Each call adds 1/40 until 24/40 = 0.6, so progress never reaches 1.
        minecraft.gui.setOverlay(new LoadingOverlay(() -> Math.min(++step[0], 24) / 40f));
        GuiGraphicsExtractor graphics = null;
        for (int frame = 0; frame < 60; frame++) {
            graphics = new GuiGraphicsExtractor(854, 480);
            minecraft.gui.overlay().extractRenderState(graphics, 0, 0, 0f);
        }
        ImageIO.write(graphics.image, "png", new File(folder, "loading_overlay.png"));
    }
}
