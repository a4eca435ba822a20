/*
 * Draws the lava inside a tank tile as a model whose height follows the stored fluid amount, with
 * 8000 units giving a full level of 1.
 */
package me.alnevia.demesne.client.tesr;

import me.alnevia.demesne.client.LavaModel;
import me.alnevia.demesne.tileentity.LavaTankTile;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

public class LavaTankTESR extends TileEntitySpecialRenderer<LavaTankTile> {
    private static final ResourceLocation TEXTURE_LAVA = new ResourceLocation("demesne", "textures/blocks/lava_still.png");
    private final LavaModel lavaModel = new LavaModel();

    @Override
    public void func_192841_a(LavaTankTile te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        GlStateManager.func_179094_E();
        this.func_147499_a(TEXTURE_LAVA);

        // For example, 4000 units gives 0.5: the model is moved to y + 0.25 - 0.5 = y - 0.25 and
        // given a vertical factor of 0.5. An empty tank gives 0 and draws nothing.
        float fluidLevel = te.getFluidAmount() / 8000f;

        GlStateManager.func_179109_b((float) x + 0.5f, (float) y + 0.25f - fluidLevel, (float) z + 0.5f);

        GlStateManager.func_179152_a(1, fluidLevel, 1);

        if (fluidLevel > 0) {
            lavaModel.func_78088_a(null, 0, 0, 0, 0, 0, 1f / 16);
        }

        GlStateManager.func_179121_F();
    }
}
