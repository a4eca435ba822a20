/*
 * Animates an oven. The block's facing sets a rotation and shift in the same way as the forge. A
 * flat fire quad is drawn while the block's LIT property is true, and extra copies of slots 0 and
 * 1 show that more items are waiting. The item age moves one slot 0 item in, then two copies of
 * the result drop and slide out. renderFire binds the atlas and builds its quad directly with
 * blending on, then turns blending off and lighting back on.
 */
package me.alnevia.demesne.block.client;

import com.mojang.blaze3d.platform.GlStateManager;

import me.alnevia.demesne.block.OvenBlock;
import me.alnevia.demesne.block.entity.OvenEntity;
import me.alnevia.demesne.util.RenderHelper;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_310;
import net.minecraft.class_827;

public class OvenRenderer extends class_827<OvenEntity> {
    @Override
    public void method_3569(OvenEntity blockEntity, double x, double y, double z, float partialTicks,
            int destroyStage) {
        int age = blockEntity.getItemAge();

        GlStateManager.pushMatrix();
        GlStateManager.translated(x, y, z);

        GlStateManager.disableRescaleNormal();

        // The rotation must come before the shift, as in the forge, so the shift acts in the
        // turned frame.
        class_2350 dir = blockEntity.method_10997().method_8320(blockEntity.method_11016())
                .method_11654(class_2383.field_11177);

        Float rotation = dir.method_10144();
        double tx = 0;
        double tz = 0;
        switch (dir) {
            case field_11043:
                rotation = 0f;
                break;

            case field_11035:
                rotation = 180f;
                tx = -1;
                tz = -1;
                break;

            case field_11039:
                tx = -1;
                break;

            case field_11034:
                tz = -1;
                break;

            default:
                break;
        }

        GlStateManager.rotated(rotation, 0, 1, 0);
        GlStateManager.translated(tx, 0, tz);

        // Fire is drawn only while the block state at this position has LIT set.
        if (method_3565().method_8320(blockEntity.method_11016()).method_11654(OvenBlock.LIT)) {
            renderFire();
        }

        // A count of 2 adds one waiting copy at 0.25; a count of 3 or more adds a second copy at
        // 0.275, tilted -15°. These are in addition to the moving item below.
        if (blockEntity.method_5438(0).method_7947() > 1) {
            RenderHelper.renderItemFlat(blockEntity.method_5438(0), 0.6D, 0.725D, 0.25, 0.1d, 0d);
        }
        if (blockEntity.method_5438(0).method_7947() > 2) {
            RenderHelper.renderItemFlat(blockEntity.method_5438(0), 0.6D, 0.725D, 0.275, 0.1d, -15d);
        }

        // Ages 0 to 40: the slot 0 item slides along the last coordinate from 0.1 to about 0.77
        // (0.1 + 40/60).
        if (age <= 40) {
            RenderHelper.renderItemFlat(blockEntity.method_5438(0), 0.6D, 0.725D, 0.25, 0.1 + age / 60d, 0d);

        } else if (age <= 60) {
            // Ages 41 to 60: two copies of the result at the far position 0.75 drop from about 0.7
            // to 0.225, the height where slot 1 sits.
            RenderHelper.renderItemFlat(blockEntity.getResult(), 0.6D, 0.725D - (age - 40d) / 40d, 0.25, 0.75d, 0d);
            RenderHelper.renderItemFlat(blockEntity.getResult(), 0.6D, 0.725D - (age - 40d) / 40d, 0.275, 0.75d, -15d);

        } else if (age <= 100) {
            // Ages 61 to 100: the result slides back from about 0.73 to 0.75 - 40/60 ≈ 0.08,
            // ending near slot 1's 0.10. Above age 100, no moving item is drawn.
            RenderHelper.renderItemFlat(blockEntity.getResult(), 0.6D, 0.225D, 0.25, 0.75 - ((age - 60) / 60d), 0d);
            RenderHelper.renderItemFlat(blockEntity.getResult(), 0.6D, 0.225D, 0.275, 0.75 - ((age - 60) / 60d), -15d);
        }

        // Slot 1 is always drawn; a second copy tilted -15° appears only when it holds more than
        // one item.
        RenderHelper.renderItemFlat(blockEntity.method_5438(1), 0.6D, 0.225D, 0.25, 0.10d, 0d);

        if (blockEntity.method_5438(1).method_7947() > 1) {
            RenderHelper.renderItemFlat(blockEntity.method_5438(1), 0.6D, 0.225D, 0.275, 0.10d, -15d);
        }

        GlStateManager.popMatrix();

    }

    private void renderFire() {
        // The campfire_fire sprite's u and v bounds are spread over a single quad.
        class_1058 sprite = ((class_1059) class_310.method_1551().method_1531().method_4619(class_1059.field_5275))
                .method_4607("minecraft:block/campfire_fire");

        GlStateManager.pushMatrix();

        class_289 tessellator = class_289.method_1348();
        class_287 bb = tessellator.method_1349();

        // Set gl state & disable this stuff
        GlStateManager.disableLighting();
        GlStateManager.enableBlend();
        // 770 and 771 are the OpenGL constants GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, so the
        // sprite's transparent pixels let what is behind show through.
        GlStateManager.blendFunc(770, 771);

        // Bind block atlas
        class_310.method_1551().method_1531().method_4619(class_1059.field_5275).method_4623();

        // Draw a single textured quad
        bb.method_1328(7, class_290.field_1585);

        // The quad spans x 0.4375 to 1.0 and y 0.25 to 0.8125, at a fixed z of 0.4375.
        double dx1 = 0.4375;
        double dy1 = 0.25; // blocks
        double dz1 = 0.4375; // blocks

        double dx2 = dx1 + 0.5625;
        double dy2 = dy1 + 0.5625;
        double uMin = sprite.method_4594();
        double uMax = sprite.method_4577();
        double vMin = sprite.method_4593();
        double vMax = sprite.method_4575();

        // Vertices run top-right, bottom-right, bottom-left, top-left. u goes from uMin at the
        // larger x to uMax at the smaller x, and v runs from vMin at the top to vMax at the
        // bottom.
        bb.method_1315(dx2, dy2, dz1).method_1312(uMin, vMin).method_1344();
        bb.method_1315(dx2, dy1, dz1).method_1312(uMin, vMax).method_1344();
        bb.method_1315(dx1, dy1, dz1).method_1312(uMax, vMax).method_1344();
        bb.method_1315(dx1, dy2, dz1).method_1312(uMax, vMin).method_1344();

        tessellator.method_1350();

        // Set gl state & reenable this stuff
        GlStateManager.disableBlend();
        GlStateManager.enableLighting();
        GlStateManager.popMatrix();
    }
}
