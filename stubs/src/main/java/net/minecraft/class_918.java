// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.item.ItemRenderer (intermediary class_918), written for this project.
package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

import net.fabricmc.fabric.api.client.render.ColorProviderRegistry;

/**
 * Renders item stacks. An empty stack is skipped. A stack is "drawn" as one flat quad on the block atlas, tinted by
 * the colour provider registered for its item (Fabric's {@code ColorProviderRegistry.ITEM}, asked for tint index
 * 0 as for an item's base layer); nothing reaches a screen, but each render is counted.
 */
public class class_918 {
    private final class_1060 textureManager;
    private long renderCount;
    private long guiRenderCount;
    private int lastColor = -1;

    /** An item renderer binding through the running client's texture manager. */
    public class_918() {
        this(null);
    }

    /** An item renderer binding through the given texture manager (null: the running client's). */
    public class_918(class_1060 textureManager) {
        this.textureManager = textureManager;
    }

    private class_1060 textureManager() {
        return this.textureManager != null ? this.textureManager : class_310.method_1551().method_1531();
    }

    /** Renders a stack in the world (or wherever the current matrix puts it) with the given transform type. */
    public void method_4009(class_1799 stack, class_809.class_811 type) {
        if (stack == null || stack.method_7960()) {
            return;
        }
        GlStateManager.pushMatrix();
        textureManager().method_4618(class_1059.field_5275);
        int color = getColor(stack, 0);
        this.lastColor = color;
        float red = (color >> 16 & 0xFF) / 255.0F;
        float green = (color >> 8 & 0xFF) / 255.0F;
        float blue = (color & 0xFF) / 255.0F;
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_1349();
        buffer.method_1328(7, class_290.field_1575);
        buffer.method_1315(-0.5, -0.5, 0).method_1312(0, 1).method_1336(red, green, blue, 1.0F).method_1344();
        buffer.method_1315(0.5, -0.5, 0).method_1312(1, 1).method_1336(red, green, blue, 1.0F).method_1344();
        buffer.method_1315(0.5, 0.5, 0).method_1312(1, 0).method_1336(red, green, blue, 1.0F).method_1344();
        buffer.method_1315(-0.5, 0.5, 0).method_1312(0, 0).method_1336(red, green, blue, 1.0F).method_1344();
        tessellator.method_1350();
        GlStateManager.popMatrix();
        this.renderCount++;
    }

    /** Renders a stack as a 16x16 icon with its top left corner at (x, y) of the screen. */
    public void method_4023(class_1799 stack, int x, int y) {
        if (stack == null || stack.method_7960()) {
            return;
        }
        GlStateManager.pushMatrix();
        GlStateManager.translatef(x + 8.0F, y + 8.0F, 100.0F);
        GlStateManager.scalef(16.0F, -16.0F, 16.0F);
        method_4009(stack, class_809.class_811.field_4317);
        GlStateManager.popMatrix();
        this.guiRenderCount++;
    }

    /**
     * The tint of a stack's layer: what the item's registered colour provider gives for {@code tintIndex}, or -1
     * (white, untinted) when the item has none.
     */
    public int getColor(class_1799 stack, int tintIndex) {
        class_326 provider = ColorProviderRegistry.ITEM.get(stack.method_7909());
        return provider == null ? -1 : provider.getColor(stack, tintIndex);
    }

    /** Stacks rendered so far (icons included). */
    public long getRenderCount() {
        return renderCount;
    }

    /** Stacks rendered as GUI icons so far. */
    public long getGuiRenderCount() {
        return guiRenderCount;
    }

    /** The tint of the last stack rendered (-1 when untinted). */
    public int getLastColor() {
        return lastColor;
    }
}
