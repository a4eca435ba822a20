/*
 * Renders the single item on an altar tile floating and spinning above the block, placed higher
 * for an AltarTile than for other AbstractAltarTile kinds.
 */
package me.alnevia.demesne.client.tesr;

import me.alnevia.demesne.tileentity.AbstractAltarTile;
import me.alnevia.demesne.tileentity.AltarTile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class AltarTESR extends TileEntitySpecialRenderer<AbstractAltarTile> {
    @Override
    public void func_192841_a(AbstractAltarTile te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        GlStateManager.func_179123_a();
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179101_C();

        renderItem(te);

        GlStateManager.func_179121_F();
        GlStateManager.func_179099_b();
    }

    /**
     * An empty slot 0 draws nothing. The spin angle is whole milliseconds mod 2880,
     * integer-divided by 8, so it steps through 0 to 359 degrees once every 2.88 seconds. For
     * example, a remainder of 1000 gives 125.
     */
    private void renderItem(AbstractAltarTile te) {
        ItemStack stack = te.func_70301_a(0);
        if (!stack.func_190926_b()) {
            // The base height is 1.4 blocks for AltarTile and 1 for any other subclass.
            double height = te instanceof AltarTile ? 1.4 : 1;
            double bob = System.currentTimeMillis() % 6 / 12;
            RenderHelper.func_74519_b();
            GlStateManager.func_179145_e();
            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(0, height - bob, 1);
            GlStateManager.func_179139_a(0.5, 0.5 - bob, 0.5);
            float rotation = System.currentTimeMillis() % 2880 / 8;
            GlStateManager.func_179114_b(rotation, 0, 1, 0);
            Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
            GlStateManager.func_179121_F();
        }
    }
}
