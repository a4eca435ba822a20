/*
 * Draws a new DemItems.tool stack spinning above the turret block on every frame, whatever the
 * tile holds.
 */
package me.alnevia.demesne.client.tesr;

import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.tileentity.TurretTile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

public class TurretTESR extends TileEntitySpecialRenderer<TurretTile> {
    @Override
    public void func_192841_a(TurretTile te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        GlStateManager.func_179123_a();
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179101_C();

        renderItem(new ItemStack(DemItems.tool));

        GlStateManager.func_179121_F();
        GlStateManager.func_179099_b();
    }

    /**
     * Centres the stack at (0.5, 1, 0.5) with a 0.5 factor. It turns by milliseconds mod 2880,
     * integer-divided by 8, which cycles through 0 to 359 degrees; for example, a remainder of
     * 2000 gives 250.
     */
    private void renderItem(ItemStack stack) {
        if (!stack.func_190926_b()) {
            RenderHelper.func_74519_b();
            GlStateManager.func_179145_e();
            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(0.5, 1, 0.5);
            GlStateManager.func_179152_a(0.5f, 0.5f, 0.5f);
            float rotation = System.currentTimeMillis() % 2880 / 8;
            GlStateManager.func_179114_b(rotation, 0, 1, 0);
            Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
            GlStateManager.func_179121_F();
        }
    }
}
