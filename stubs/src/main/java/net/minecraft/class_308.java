// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.DiffuseLighting (intermediary class_308), written for this project.
package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

/** Switches the GL lighting on for world objects or for items in GUIs. */
public class class_308 {
    /** Which light set-up is active. */
    public enum Mode {
        OFF, WORLD, ITEMS
    }

    private static Mode mode = Mode.OFF;

    public static void method_1452() {
        GlStateManager.enableLighting();
        mode = Mode.WORLD;
    }

    public static void method_1453() {
        GlStateManager.enableLighting();
        mode = Mode.ITEMS;
    }

    public static void disable() {
        GlStateManager.disableLighting();
        mode = Mode.OFF;
    }

    public static Mode getMode() {
        return mode;
    }
}
