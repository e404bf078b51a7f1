// Stand-in for Minecraft 1.16.5's start, through stubs/launcher with the mod's manifest's mixin config: Forge's
// early window while messages arrive, then a ResourceLoadProgressGui; a PNG of each.
package net.minecraft.client.main;

import static org.lwjgl.opengl.GL11.*;
import static org.lwjgl.opengl.GL12.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import net.minecraft.client.*;
import net.minecraft.client.gui.ResourceLoadProgressGui;
import net.minecraftforge.fml.client.EarlyLoaderGUI;
import net.minecraftforge.fml.loading.progress.StartupMessageManager;
import stubs.launcher.Launcher;

public class Main {
    /**
     * Minecraft's Main parses launch options and starts the game; here args[0] is only the folder
     * for the PNGs.
     */
    public static void main(String[] args) throws Throwable {
        Launcher.run(Launcher.manifest("MixinConfigs"), Main.class.getName(), "game", new File(args[0]));
    }

    static void game(File folder) throws IOException {
        MainWindow window = new MainWindow(854, 480);
        Minecraft minecraft = new Minecraft(window);
        folder.mkdirs();
        EarlyLoaderGUI early = new EarlyLoaderGUI(window);
        String[] messages = {"Loading mod jar files", "Scanning mod candidates", "Constructing mods"};
        for (int tick = 0; tick < 30; tick++) {
            if (tick % 10 == 0) StartupMessageManager.addModMessage(messages[tick / 10]);
            early.renderTick();
        }
        ImageIO.write(read(window.width, window.height), "png", new File(folder, "early_loader_gui.png"));
        early.handleElsewhere();
        int[] step = {0};
        minecraft.func_213268_a(new ResourceLoadProgressGui(minecraft, () -> Math.min(++step[0], 24) / 40.0));
        for (int frame = 0; frame < 60; frame++) {
            minecraft.func_213250_au().func_230430_a_(new MatrixStack(), 0, 0, 0f);
            window.func_227802_e_();
        }
        ImageIO.write(read(window.width, window.height), "png", new File(folder, "resource_load_progress_gui.png"));
    }

    public static BufferedImage read(int width, int height) {
        int[] pixels = new int[width * height];
        glReadPixels(0, 0, width, height, GL_BGRA, GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) image.setRGB(0, height - 1 - y, width, 1, pixels, y * width, width);
        return image;
    }
}
