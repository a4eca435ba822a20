/*
 * Draws a grinding hopper's moving parts: four bars from the hopper_inside sprite, fourteen gears
 * in four staggered rows, the input item sinking as it ages, and slots 1 to 4 spinning below. The
 * sink is 1 minus age/250, so age 125 puts the item at 0.5. Gears turn only while the item age is
 * positive, and neighbouring rows turn opposite ways. renderGears opens its own matrix scope but
 * draws relative to whatever matrix is current, so it relies on the block offset set up by
 * method_3569.
 */
package me.alnevia.demesne.block.client;

import com.mojang.blaze3d.platform.GlStateManager;

import me.alnevia.demesne.block.entity.GrindingHopperEntity;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.util.RenderHelper;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_1799;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_809;
import net.minecraft.class_827;

public class GrindingHopperRenderer extends class_827<GrindingHopperEntity> {
    @Override
    public void method_3569(GrindingHopperEntity blockEntity, double x, double y, double z, float partialTicks,
            int destroyStage) {
        GlStateManager.pushMatrix();
        GlStateManager.translated(x, y, z);
        GlStateManager.disableRescaleNormal();

        // Gears stand still at an item age of zero or below.
        boolean rotate = blockEntity.getItemAge() > 0;

        class_1058 sprite = ((class_1059) class_310.method_1551().method_1531().method_4619(class_1059.field_5275))
                .method_4607("minecraft:block/hopper_inside");

        // Bars
        RenderHelper.renderCuboid(sprite, 3.5d, 12.8d, 2d, 1d, 1d, 12d);
        // All four bars share the same y, z and size; only the x position differs.
        RenderHelper.renderCuboid(sprite, 6.25d, 12.8d, 2d, 1d, 1d, 12d);
        RenderHelper.renderCuboid(sprite, 8.75d, 12.8d, 2d, 1d, 1d, 12d);
        RenderHelper.renderCuboid(sprite, 11.5d, 12.8d, 2d, 1d, 1d, 12d);

        // gears, first row
        renderGears(blockEntity, 0.5, 1.65d, 0.2d, rotate, true);
        renderGears(blockEntity, 0.5, 1.65d, 0.4d, rotate, true);
        renderGears(blockEntity, 0.5, 1.65d, 0.6d, rotate, true);
        renderGears(blockEntity, 0.5, 1.65d, 0.8d, rotate, true);
        // gears, second row, turning the other way
        renderGears(blockEntity, 0.825, 1.65d, 0.3d, rotate, false);
        renderGears(blockEntity, 0.825, 1.65d, 0.5d, rotate, false);
        renderGears(blockEntity, 0.825, 1.65d, 0.7d, rotate, false);
        // gears, third row
        renderGears(blockEntity, 1.15, 1.65d, 0.2d, rotate, true);
        renderGears(blockEntity, 1.15, 1.65d, 0.4d, rotate, true);
        renderGears(blockEntity, 1.15, 1.65d, 0.6d, rotate, true);
        renderGears(blockEntity, 1.15, 1.65d, 0.8d, rotate, true);
        // gears, last row, turning the other way
        renderGears(blockEntity, 1.475, 1.65d, 0.3d, rotate, false);
        renderGears(blockEntity, 1.475, 1.65d, 0.5d, rotate, false);
        renderGears(blockEntity, 1.475, 1.65d, 0.7d, rotate, false);

        // Input item sinks as it ages
        RenderHelper.renderItem(blockEntity.method_5438(0), 0.75d, 0.5d, 1 - (blockEntity.getItemAge() / 250d), 0.5d,
                90d, 0d, 1d, 0d);

        // Slots 1 to 4 sit at height 0.35 in a plus shape around the centre (0.5, 0.5), each 0.1
        // off centre on one axis.
        RenderHelper.renderItemSpinning(blockEntity.method_5438(1), 0.40d, 0.5d, 0.35, 0.40d);
        RenderHelper.renderItemSpinning(blockEntity.method_5438(2), 0.40d, 0.5d, 0.35, 0.60d);
        RenderHelper.renderItemSpinning(blockEntity.method_5438(3), 0.40d, 0.4d, 0.35, 0.50d);
        RenderHelper.renderItemSpinning(blockEntity.method_5438(4), 0.40d, 0.6d, 0.35, 0.50d);

        GlStateManager.popMatrix();
    }

    /**
     * Draws one iron gear item. x and y are halved by the scale that precedes the translation, so
     * x 0.5 lands at 0.25 of the block, while z is used as given.
     */
    public void renderGears(GrindingHopperEntity blockEntity, double x, double y, double z, boolean rotate,
            boolean clockwise) {
        GlStateManager.pushMatrix();

        class_308.method_1452();
        GlStateManager.enableLighting();

        GlStateManager.scaled(0.50d, 0.50d, 1d);

        GlStateManager.translated(x, y, z);

        float rotation = 0;

        if (rotate) {
            // Uses the same clock as the altar: one full turn every 2880 ms, in whole degrees 0 to
            // 359.
            rotation = (float) ((System.currentTimeMillis() % 2880) / 8);
        }

        if (clockwise) {
            // Negating the angle is what makes alternate rows appear to mesh; when rotate is false
            // the angle stays 0, so this has no effect.
            rotation *= -1;
        }

        // The gear turns about z, in the same x-y plane that the half scale shrinks.
        GlStateManager.rotatef(rotation, 0, 0, 1);

        // Because this shift comes after the rotation, the gear is offset 0.11 down in its own
        // turning frame and moves with the spin.
        GlStateManager.translated(0, -0.11d, 0);

        class_310.method_1551().method_1480().method_4009(new class_1799(DemItems.IRON_GEAR),
                class_809.class_811.field_4318);

        GlStateManager.popMatrix();
    }

}
