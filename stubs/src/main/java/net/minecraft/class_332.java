// Stand-in for Minecraft 1.14.4's net.minecraft.client.gui.DrawableHelper (intermediary class_332), written for this project.
package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

/**
 * Drawing helpers for screens and widgets: textured rectangles from the bound texture and colour fills. Each one
 * is one batch through the tessellator (so it must not be called while another batch is being built).
 */
public class class_332 {
    /**
     * Draws the {@code width} x {@code height} region at (u, v) of the bound texture, whose full size is
     * {@code textureWidth} x {@code textureHeight}, with its top left corner at (x, y).
     */
    public static void blit(int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        innerBlit(x, x + width, y, y + height, 0, u / textureWidth, (u + width) / textureWidth,
                v / textureHeight, (v + height) / textureHeight);
    }

    /** A textured quad from (x0, y0) to (x1, y1) at depth z with the given texture coordinates. */
    protected static void innerBlit(int x0, int x1, int y0, int y1, int z, float u0, float u1, float v0, float v1) {
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_1349();
        buffer.method_1328(7, class_290.field_1585);
        buffer.method_1315(x0, y1, z).method_1312(u0, v1).method_1344();
        buffer.method_1315(x1, y1, z).method_1312(u1, v1).method_1344();
        buffer.method_1315(x1, y0, z).method_1312(u1, v0).method_1344();
        buffer.method_1315(x0, y0, z).method_1312(u0, v0).method_1344();
        tessellator.method_1350();
    }

    /** Fills the rectangle between the two corners with an ARGB colour. */
    public static void fill(int x0, int y0, int x1, int y1, int color) {
        fillGradient(x0, y0, x1, y1, color, color);
    }

    /** Fills the rectangle with a vertical gradient from {@code colorTop} to {@code colorBottom} (ARGB). */
    protected static void fillGradient(int x0, int y0, int x1, int y1, int colorTop, int colorBottom) {
        GlStateManager.enableBlend();
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_1349();
        buffer.method_1328(7, class_290.POSITION_COLOR);
        buffer.method_1315(x1, y0, 0).color(colorTop >> 16 & 0xFF, colorTop >> 8 & 0xFF, colorTop & 0xFF, colorTop >>> 24).method_1344();
        buffer.method_1315(x0, y0, 0).color(colorTop >> 16 & 0xFF, colorTop >> 8 & 0xFF, colorTop & 0xFF, colorTop >>> 24).method_1344();
        buffer.method_1315(x0, y1, 0).color(colorBottom >> 16 & 0xFF, colorBottom >> 8 & 0xFF, colorBottom & 0xFF, colorBottom >>> 24).method_1344();
        buffer.method_1315(x1, y1, 0).color(colorBottom >> 16 & 0xFF, colorBottom >> 8 & 0xFF, colorBottom & 0xFF, colorBottom >>> 24).method_1344();
        tessellator.method_1350();
        GlStateManager.disableBlend();
    }
}
