/*
 * Tests the loading screens under melveren_loading's mixins. startGame runs the game once and
 * writes the PNGs that the two screen tests read. rules runs inGame in the launcher's class
 * loader, so inGame uses the game's patched classes and its Minecraft.
 */
package com.melveren.loading;

import static com.melveren.loading.Frames.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.LoadingOverlay;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;
import stubs.launcher.Launcher;

class OverlayTest {
    @BeforeAll
    static void startGame() throws Throwable { Main.main(new String[] {"target/frames"}); }

    @Test
    void forgeStartupOverlay() throws Exception { assertScreen(frame("forge_loading_overlay.png"), 1, READY); }

    @Test
    void vanillaReloadOverlay() throws Exception { assertScreen(frame("loading_overlay.png"), 0.5f, PREPARING); }

    @Test
    void rules() throws Throwable { Launcher.run("melveren_loading.mixins.json", OverlayTest.class.getName(), "inGame"); }

    static void inGame() {
        GuiGraphics other = new GuiGraphics(854, 480);
        assertEquals(READY, messageLength(Main.show(Minecraft.m_91087_(), new LoadingOverlay(() -> 1f), 10)));
        // This overlay is not Minecraft's current one, so it must draw nothing: pixel (20, 20) of
        // the new, all-zero ARGB image has to stay 0.
        new LoadingOverlay(() -> 1f).m_88315_(other, 0, 0, 0f);
        assertEquals(0, rgb(other.image, 20, 20));
    }
}
