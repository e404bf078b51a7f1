/*
 * Tests the early window and the reload screen under melveren_loading's mixins. Both screen tests
 * read PNGs that the game wrote in startGame. rules runs inGame in the launcher's class loader,
 * and inGame draws with the GL context that the game's window made current.
 */
package com.melveren.loading;

import static com.melveren.loading.Frames.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.lwjgl.opengl.GL11.*;

import java.awt.image.BufferedImage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.client.EarlyLoaderGUI;
import org.junit.jupiter.api.*;
import stubs.launcher.Launcher;

class ScreensTest {
    @BeforeAll
    static void startGame() throws Throwable { Main.main(new String[] {"target/frames"}); }

    @Test
    void earlyWindow() throws Exception {
        BufferedImage frame = frame("early_loader_gui.png");
        assertEquals(ART, rgb(frame, 20, 20));
        assertEquals("Constructing mods".length(), messageLength(frame));
        int swept = 0;
        // Counts the samples that show fill. A fifth of the track (20 of 100, with 2 of slack) is
        // the width FoundryPresentation gives its segment when progress is unknown, TRACK_W / 5.
        for (int at = 0; at < 100; at++) if (bar(frame, at / 100f) == FILL) swept++;
        assertEquals(20, swept, 2);
    }

    @Test
    void reloadScreen() throws Exception { assertScreen(frame("resource_load_progress_gui.png"), 0.5f, PREPARING); }

    @Test
    void rules() throws Throwable { Launcher.run("melveren_loading.mixins.json", ScreensTest.class.getName(), "inGame"); }

    static void inGame() {
        EarlyLoaderGUI handedOver = new EarlyLoaderGUI(Minecraft.func_71410_x().func_228018_at_());
        handedOver.handleElsewhere();
        // The window is cleared to blue, and renderTick after handleElsewhere must leave it blue.
        glClearColor(0, 0, 1, 1);
        glClear(GL_COLOR_BUFFER_BIT);
        handedOver.renderTick();
        assertEquals(0x0000FF, rgb(Main.read(854, 480), 20, 20));
    }
}
