/*
 * Draws the item in slot 0 of an altar entity above the block, turning it about the vertical axis.
 * method_3569 moves the matrix to the block's offset and hands off to renderItem, which nests its
 * own push and pop so its lift, scale and spin do not leak into later drawing.
 */
package me.alnevia.demesne.block.client;

import com.mojang.blaze3d.platform.GlStateManager;

import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.block.entity.AltarEntity;

import net.minecraft.class_1799;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_809;
import net.minecraft.class_827;

public class AltarRenderer extends class_827<AbstractAltarEntity> {
    @Override
    public void method_3569(AbstractAltarEntity blockEntity, double x, double y, double z, float partialTicks,
            int destroyStage) {
        GlStateManager.pushMatrix();
        GlStateManager.translated(x, y, z);
        GlStateManager.disableRescaleNormal();

        renderItem(blockEntity);

        GlStateManager.popMatrix();
    }

    private void renderItem(AbstractAltarEntity blockEntity) {

        class_1799 stack = blockEntity.method_5438(0);

        if (!stack.method_7960()) {

            // An AltarEntity shows its item at height 1.4; any other AbstractAltarEntity shows it
            // at 1.0.
            double y1 = blockEntity instanceof AltarEntity ? 1.4d : 1.0d;

            class_308.method_1452();

            GlStateManager.enableLighting();
            GlStateManager.pushMatrix();

            GlStateManager.translated(0, y1, 1.0d);

            GlStateManager.scaled(0.75d, 0.75d, 0.75d);

            // The millisecond clock modulo 2880, divided by 8 in long arithmetic, gives whole
            // degrees 0 to 359, so a full turn takes 2.88 seconds; for example, 1000 ms gives
            // 125°.
            float rotation = (float) ((System.currentTimeMillis() % 2880) / 8);

            GlStateManager.rotated(rotation, 0, 1, 0);
            class_310.method_1551().method_1480().method_4009(stack,
                    class_809.class_811.field_4318);

            GlStateManager.popMatrix();
        }

    }

}
