/*
 * Draws the contents of an alchemy table tile each frame. The block state's FACING property picks
 * one fixed layout. Slot 0 lies flat near the front and slots 1 to 4 stand in a row along the
 * back. A ReagentItem in slot 0 is drawn instead as a coloured liquid, using an OBJ model that is
 * loaded and baked on first use and cached in this instance. Helper positions are block-local,
 * because the x, y, z offset is applied once before they run.
 */
package me.alnevia.demesne.client.tesr;

import me.alnevia.demesne.block.AlchemyTableBlock;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.ReagentItem;
import me.alnevia.demesne.tileentity.AlchemyTableTile;
import me.alnevia.demesne.util.MiscHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.Attributes;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.model.TRSRTransformation;
import net.minecraftforge.fml.client.FMLClientHandler;

public class AlchemyTableTESR extends TileEntitySpecialRenderer<AlchemyTableTile> {
    /**
     * Raw OBJ model, filled in by getBakedModel and used only to produce bakedModelRetort.
     */
    private IModel modelRetort;
    /**
     * Cached baked liquid model; it stays null until a load and bake succeed.
     */
    private IBakedModel bakedModelRetort;

    /**
     * Loads and bakes only while the cache is null, so later frames reuse the result. A load
     * failure is rethrown unchecked and leaves the cache null, so the next frame tries again.
     * Textures are looked up in the client texture map by each location's string form.
     */
    private IBakedModel getBakedModel() {
        if (bakedModelRetort == null) {
            try {
                modelRetort = OBJLoader.INSTANCE.loadModel(new ResourceLocation("demesne", "models/block/retort_liquid.obj"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            bakedModelRetort = modelRetort.bake(TRSRTransformation.identity(), DefaultVertexFormats.field_176600_a,
                    location -> Minecraft.func_71410_x().func_147117_R().func_110572_b(location.toString()));
        }
        return bakedModelRetort;
    }

    /**
     * Each helper wraps its own work in func_179094_E and func_179121_F, so one slot's transform
     * does not carry into the next slot.
     */
    @Override
    public void func_192841_a(AlchemyTableTile te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        GlStateManager.func_179123_a();
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179101_C();

        // Facing is read from the world's block state at the tile position, not from tile data.
        EnumFacing facing = te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(AlchemyTableBlock.FACING);
        // The cases mirror one layout around the block centre. For example, slot 1 sits at x .775,
        // z .225 facing north and at x .775, z .775 facing south. UP, DOWN and any other value
        // fall to default and draw nothing.
        switch (facing) {
            case NORTH:
                renderItemFlat(te, 0, 0f, .75f, .65f, .75f);

                renderItem(te, 1, 0, .775f, .7f, .225f);
                renderItem(te, 2, 0, .6f, .7f, .15f);
                renderItem(te, 3, 0, .425f, .7f, .15f);
                renderItem(te, 4, 0, .25f, .7f, .225f);

                // Liquid is drawn only when slot 0 holds a ReagentItem; the small x/z nudge passed
                // differs for each facing.
                if (!te.func_70301_a(0).func_190926_b() && te.func_70301_a(0).func_77973_b() instanceof ReagentItem) {
                    renderReagent(te, MiscHelper.getStringColorFromItem(te.func_70301_a(0)), 0.02f, -0.02f);
                }

                break;
            case SOUTH:
                renderItemFlat(te, 0, 180f, .25f, .65f, .25f);

                renderItem(te, 1, 0, .775f, .7f, .775f);
                renderItem(te, 2, 0, .6f, .7f, .85f);
                renderItem(te, 3, 0, .425f, .7f, .85f);
                renderItem(te, 4, 0, .25f, .7f, .775f);

                if (!te.func_70301_a(0).func_190926_b() && te.func_70301_a(0).func_77973_b() instanceof ReagentItem) {
                    renderReagent(te, MiscHelper.getStringColorFromItem(te.func_70301_a(0)), 0f, 0.02f);
                }

                break;
            case WEST:
                renderItemFlat(te, 0, 90f, .75f, .65f, .25f);

                renderItem(te, 1, 90f, .225f, .7f, .775f);
                renderItem(te, 2, 90f, .15f, .7f, .6f);
                renderItem(te, 3, 90f, .15f, .7f, .425f);
                renderItem(te, 4, 90f, .225f, .7f, .25f);

                if (!te.func_70301_a(0).func_190926_b() && te.func_70301_a(0).func_77973_b() instanceof ReagentItem) {
                    renderReagent(te, MiscHelper.getStringColorFromItem(te.func_70301_a(0)), 0, -0.01f);
                }

                break;
            case EAST:
                renderItemFlat(te, 0, -90f, .25f, .65f, .75f);

                renderItem(te, 1, 90f, .775f, .7f, .775f);
                renderItem(te, 2, 90f, .85f, .7f, .6f);
                renderItem(te, 3, 90f, .85f, .7f, .425f);
                renderItem(te, 4, 90f, .775f, .7f, .25f);

                if (!te.func_70301_a(0).func_190926_b() && te.func_70301_a(0).func_77973_b() instanceof ReagentItem) {
                    renderReagent(te, MiscHelper.getStringColorFromItem(te.func_70301_a(0)), 0.02f, 0.02f);
                }

                break;
            default:
                break;
        }

        GlStateManager.func_179121_F();
        GlStateManager.func_179099_b();
    }

    /**
     * color selects textures/blocks/cauldron_fluid_<color>.png, so it must name an existing
     * texture. When hasOptifine() is true, slot 0 is drawn instead as a small upright item above
     * the table centre.
     */
    private void renderReagent(AlchemyTableTile te, String color, float x, float z) {
        if (!FMLClientHandler.instance().hasOptifine()) {
            GlStateManager.func_179094_E();
            GlStateManager.func_179147_l();
            GlStateManager.func_179112_b(770, 771);
            func_147499_a(new ResourceLocation("demesne", "textures/blocks/cauldron_fluid_" + color + ".png"));
            // The model call below is also given the tile's world position, so this shift
            // subtracts the block coordinates, adds the facing nudge and lifts by 0.03. For
            // example, a north-facing table at (10, 64, -3) shifts by (-9.98, -63.97, 2.98).
            GlStateManager.func_179109_b(-te.func_174877_v().func_177958_n() + x, -te.func_174877_v().func_177956_o() + 0.03f, -te.func_174877_v().func_177952_p() + z);

            Tessellator tessellator = Tessellator.func_178181_a();
            // The buffer is started here, filled by the model call and drawn by func_78381_a; the
            // three steps must stay in this order.
            tessellator.func_178180_c().func_181668_a(7, Attributes.DEFAULT_BAKED_FORMAT);
            Minecraft.func_71410_x().func_175602_ab().func_175019_b().func_178267_a(
                    func_178459_a(),
                    getBakedModel(),
                    func_178459_a().func_180495_p(te.func_174877_v()),
                    te.func_174877_v(),
                    Tessellator.func_178181_a().func_178180_c(),
                    true
            );
            tessellator.func_78381_a();

            GlStateManager.func_179084_k();
            GlStateManager.func_179121_F();
        } else {
            // Simpler fallback rendering when Optifine is installed
            renderItem(te, 0, 90, .5f, .9f, .5f);
        }
    }

    /**
     * Draws the slot's stack at x, y, z with a uniform 0.2 factor, turned by yRot about the
     * vertical axis; an empty slot draws nothing.
     */
    private void renderItem(AlchemyTableTile te, int slot, float yRot, float x, float y, float z) {
        ItemStack stack = te.func_70301_a(slot);
        if (!stack.func_190926_b()) {
            RenderHelper.func_74519_b();
            GlStateManager.func_179145_e();
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(x, y, z);
            GlStateManager.func_179152_a(0.2f, 0.2f, 0.2f);
            GlStateManager.func_179114_b(yRot, 0, 1, 0);
            Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
            GlStateManager.func_179121_F();
        }
    }

    /**
     * Uses a 0.25 factor and a fixed 90-degree turn about x to lay the stack flat, then turns it
     * by zRot about z. Slot 0 holding DemItems.reagentItem is skipped, so the reagent shows only
     * as liquid or as the fallback item.
     */
    private void renderItemFlat(AlchemyTableTile te, int slot, float zRot, float x, float y, float z) {
        ItemStack stack = te.func_70301_a(slot);
        if (!stack.func_190926_b() && !(stack.func_77973_b() == DemItems.reagentItem && slot == 0)) {
            RenderHelper.func_74519_b();
            GlStateManager.func_179145_e();
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(x, y, z);
            GlStateManager.func_179152_a(0.25f, 0.25f, 0.25f);
            GlStateManager.func_179114_b(90, 1, 0, 0);
            GlStateManager.func_179114_b(zRot, 0, 0, 1);
            Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
            GlStateManager.func_179121_F();
        }
    }
}
