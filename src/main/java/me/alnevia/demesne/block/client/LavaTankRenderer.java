/*
 * Draws a tank's lava as one lava_still cuboid inside the block, and draws nothing while the tank
 * holds none.
 */
package me.alnevia.demesne.block.client;

import com.mojang.blaze3d.platform.GlStateManager;

import me.alnevia.demesne.block.entity.LavaTankEntity;
import me.alnevia.demesne.util.RenderHelper;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_310;
import net.minecraft.class_827;

public class LavaTankRenderer extends class_827<LavaTankEntity> {
    @Override
    public void method_3569(LavaTankEntity blockEntity, double x, double y, double z, float partialTicks,
            int destroyStage) {
        GlStateManager.pushMatrix();
        GlStateManager.translated(x, y, z);
        GlStateManager.disableRescaleNormal();

        class_1058 sprite = ((class_1059) class_310.method_1551().method_1531().method_4619(class_1059.field_5275))
                .method_4607("minecraft:block/lava_still");

        if (blockEntity.getLavaInMB() > 0) {
            // The middle size is the stored amount divided by 1000: 500 gives 0.5, and 8000 gives
            // 8, matching the other two sizes.
            RenderHelper.renderCuboid(sprite, 4d, 4d, 4d, 8d, blockEntity.getLavaInMB() / 1000d, 8d); // Render lava
        }

        GlStateManager.popMatrix();
    }
}
