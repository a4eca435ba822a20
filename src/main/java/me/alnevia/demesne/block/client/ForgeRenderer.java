/*
 * Animates a forging cycle driven by the entity's item age: the blank in slot 0 floats, a lava
 * surface rises, a stream pours, and finally the result appears, while slot 1 is drawn flat at
 * every age. The block's facing is read first and turned into a rotation plus a shift so the scene
 * lines up with the block. Each age band then redraws the whole frame from fixed coordinates
 * passed to RenderHelper.
 */
package me.alnevia.demesne.block.client;

import com.mojang.blaze3d.platform.GlStateManager;

import me.alnevia.demesne.block.entity.ForgeEntity;
import me.alnevia.demesne.util.RenderHelper;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_310;
import net.minecraft.class_827;

public class ForgeRenderer extends class_827<ForgeEntity> {
    @Override
    public void method_3569(ForgeEntity blockEntity, double x, double y, double z, float partialTicks,
            int destroyStage) {
        
        GlStateManager.pushMatrix();
        GlStateManager.translated(x, y, z);
        GlStateManager.disableRescaleNormal();

        class_1058 sprite = ((class_1059) class_310.method_1551().method_1531().method_4619(class_1059.field_5275))
                .method_4607("minecraft:block/lava_still");
        class_1058 fluidSprite = ((class_1059) class_310.method_1551().method_1531()
                .method_4619(class_1059.field_5275)).method_4607("minecraft:block/lava_flow");


        // Looks up the block state at the entity's own position and reads its
        // class_2383.field_11177 property.
        class_2350 dir = blockEntity.method_10997().method_8320(blockEntity.method_11016())
                .method_11654(class_2383.field_11177);

        // Starts from the direction's own angle, then overrides it. field_11043 is forced to 0°.
        // field_11035 is forced to 180° and shifted by -1 on x and z, because a half turn about
        // the corner flips both axes negative. field_11039 and field_11034 keep their angle and
        // are shifted on one axis only.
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

        // The rotation comes before the translation, so the shift is applied in the turned frame;
        // swapping the two calls would move the drawing the wrong way.
        GlStateManager.rotated(rotation, 0, 1, 0);
        GlStateManager.translated(tx, 0, tz);

        int age = blockEntity.getItemAge();
        // Ages 0 to 10: the blank spins at a fixed height of 0.67.
        if (age <= 10) { // float blanks
            RenderHelper.renderItemSpinning(blockEntity.method_5438(0), 0.75d, 0.25d, 0.67, 0.5d);
        } else if (age <= 30) { // float blanks while the lava face rises
            // The blank sinks from about 0.67 at age 11 to 0.35 at age 30. The lava face value
            // uses integer division, (age - 10) / 2 + 1, rising from 1 at age 11 to 11 at age 30.
            RenderHelper.renderItemSpinning(blockEntity.method_5438(0), 0.75d, 0.25d, 0.85 - (age / 60.0d), 0.5d);
            RenderHelper.renderFace(sprite, 1.00d, (age - 10) / 2 + 1, 5, 6, 6, class_2350.field_11036);

        } else if (age <= 40) {
            RenderHelper.renderFace(sprite, 1.00d, 11, 5, 6, 6, class_2350.field_11036);
            // Ages 31 to 40: the face stays at 11, and the cuboid's middle size grows by (age -
            // 30) / 10, reaching 1.0 at age 40.
            RenderHelper.renderCuboid(sprite, 8d, 7d, 7, 2d, (age - 30) / 10d, 2d);
        } else if (age <= 45) {
            RenderHelper.renderFace(sprite, 1.00d, 11, 5, 6, 6, class_2350.field_11036);
            RenderHelper.renderFace(fluidSprite, 8.00d, 8, 7, 2, 2, class_2350.field_11036);
            // Ages 41 to 45: the cuboid's first size grows by (age - 40) / 5, from 0.2 to 1.0.
            RenderHelper.renderCuboid(fluidSprite, 10d, 7, 7, (age - 40) / 5d, 1d, 2d);
        } else if (age <= 65) {
            RenderHelper.renderFace(sprite, 1.00d, 11, 5, 6, 6, class_2350.field_11036);
            RenderHelper.renderFace(fluidSprite, 8.00d, 8, 7, 2, 2, class_2350.field_11036);
            // Ages 46 to 65: position and middle size use the same (age - 42) / 4, so their sum
            // stays 8; age 46 gives 7 and 1, and age 65 gives 2.25 and 5.75.
            RenderHelper.renderCuboid(fluidSprite, 10.0d, 8.0 - ((age - 42) / 4.0), 7d, 1d, (age - 42) / 4d, 2d);
        } else if (age <= 70) {
            RenderHelper.renderFace(sprite, 1.00d, 11, 5, 6, 6, class_2350.field_11036);
            RenderHelper.renderFace(fluidSprite, 8.00d, 8, 7, 2, 2, class_2350.field_11036);
            RenderHelper.renderCuboid(fluidSprite, 10.00d, 3.00d, 7d, 1d, 5d, 2d);
        } else if (age <= 80) {
            RenderHelper.renderFace(sprite, 1.00d, 10, 5, 6, 6, class_2350.field_11036);
            RenderHelper.renderFace(fluidSprite, 8.00d, 8, 7, 2, 2, class_2350.field_11036);
            RenderHelper.renderCuboid(fluidSprite, 10.00d, 3.00d, 7d, 1d, 5d, 2d);
            // Ages 71 to 80: the main face drops to 10, and a second face rises from about 3.07 to
            // 3.74 via (age - 70) / 13.5.
            RenderHelper.renderFace(sprite, 10.00d, 3.00 + (age - 70) / 13.5, 4, 5, 8, class_2350.field_11036);

        } else if (age <= 90) {
            // Ages 81 to 90: the face value 11 - (age - 80) falls from 10 to 1, and the stream
            // size 4 - (age - 80) / 2.5 shrinks from 3.6 to 0.
            RenderHelper.renderFace(sprite, 1.00d, 11 - (age - 80), 5, 6, 6, class_2350.field_11036);
            RenderHelper.renderCuboid(fluidSprite, 10.00d, 3.00d, 7d, 1d, 4.00 - ((age - 80) / 2.50), 2d);
            RenderHelper.renderFace(sprite, 10.00d, 3.75, 4, 5, 8, class_2350.field_11036);
        } else if (age <= 95) {
            // Ages 91 to 95 show only the second face, and ages above 100 draw nothing from the
            // cycle.
            RenderHelper.renderFace(sprite, 10.00d, 3.75, 4, 5, 8, class_2350.field_11036);
        } else if (age <= 100) {
            RenderHelper.renderItemFlat(blockEntity.getResult(), 0.75d, 0.875, 0.2d, 0.5d, 90d);
        }

        // Slot 1 is drawn at every age, at the same place and angle as the result.
        RenderHelper.renderItemFlat(blockEntity.method_5438(1), 0.75d, 0.875, 0.2d, 0.5d, 90d);

        GlStateManager.popMatrix();
    }
}
