/*
 * Animates a grinder tile. A mob or item being processed sinks into the block as its age grows,
 * while six grindstones from an OBJ model, loaded and baked on first use, are drawn in two
 * staggered rows. The stones turn only while a non-mob stack is processed, and neighbouring stones
 * turn in opposite directions. An idle grinder shows its slot 0 stack at the top, and the stones
 * are not drawn when hasOptifine() is true.
 */
package me.alnevia.demesne.client.tesr;

import me.alnevia.demesne.item.MobItem;
import me.alnevia.demesne.tileentity.GrinderTile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.Attributes;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.model.TRSRTransformation;
import net.minecraftforge.fml.client.FMLClientHandler;

public class GrinderTESR extends TileEntitySpecialRenderer<GrinderTile> {
    private IModel modelStone;
    /**
     * Cached baked grindstone model; it stays null until a load and bake succeed, and a failed
     * load is retried on the next frame.
     */
    private IBakedModel bakedModelStone;

    private IBakedModel getBakedModel() {
        if (bakedModelStone == null) {
            try {
                modelStone = OBJLoader.INSTANCE.loadModel(new ResourceLocation("demesne", "models/block/grindstone.obj"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            bakedModelStone = modelStone.bake(TRSRTransformation.identity(), DefaultVertexFormats.field_176600_a,
                    location -> Minecraft.func_71410_x().func_147117_R().func_110572_b(location.toString()));
        }
        return bakedModelStone;
    }

    @Override
    public void func_192841_a(GrinderTile te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        GlStateManager.func_179123_a();
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179101_C();

        boolean rotate = false;
        // A MobItem stack is turned into a new entity from its stored id on every frame. The sink
        // depth is age/100*0.4, so age 50 lowers the mob by 0.2.
        if (te.getStackForProcessing().func_77973_b() instanceof MobItem) {
            renderMob((EntityLiving) EntityList.func_188429_b(MobItem.getEntityIdFromStack(te.getStackForProcessing()), te.func_145831_w()),
                    x, y, z, partialTicks, te.getItemAge() / 100f * 0.4f);
        } else if (!te.getStackForProcessing().func_190926_b()) {
            // Uses the same sink as the mob: at age 50 the item sits at y 0.95 - 0.2 = 0.75.
            renderItem(te, te.getStackForProcessing(), .5f, .95f - te.getItemAge() / 100f * 0.4f, 0.5f);
            rotate = true;
        } else {
            renderItem(te, te.func_70301_a(0), .5f, .95f, 0.5f);
        }
        // The stones step 0.1 along x while alternating between z 0.4 and 0.6, so through the z
        // check in renderGrindstone neighbours also alternate spin direction.
        renderGrindstone(te, 0.25, 0.715, 0.4, rotate);
        renderGrindstone(te, 0.35, 0.715, 0.6, rotate);
        renderGrindstone(te, 0.45, 0.715, 0.4, rotate);
        renderGrindstone(te, 0.55, 0.715, 0.6, rotate);
        renderGrindstone(te, 0.65, 0.715, 0.4, rotate);
        renderGrindstone(te, 0.75, 0.715, 0.6, rotate);

        GlStateManager.func_179121_F();
        GlStateManager.func_179099_b();
    }

    public void renderGrindstone(GrinderTile te, double x, double y, double z, boolean rotate) {
        if (!FMLClientHandler.instance().hasOptifine()) {
            GlStateManager.func_179094_E();
            GlStateManager.func_179147_l();
            GlStateManager.func_179112_b(770, 771);
            RenderHelper.func_74518_a();
            func_147499_a(TextureMap.field_110575_b);

            float rotation = 0;
            if(rotate) {
                // Uses the same cycle as the other renderers: milliseconds mod 2880,
                // integer-divided by 8, which gives 0 to 359 degrees.
                rotation = System.currentTimeMillis() % 2880 / 8;
            }

            GlStateManager.func_179137_b(x, y, z);
            // The exact comparison matches the literal 0.4 that callers pass; any other z, such as
            // 0.6, spins the other way.
            if (z == 0.4) {
                GlStateManager.func_179114_b(rotation, 1, 0, 0);
            } else {
                GlStateManager.func_179114_b(-rotation, 1, 0, 0);
            }

            // Subtracts the tile's block coordinates, offsetting the world position that the model
            // call below is also given.
            GlStateManager.func_179109_b(-te.func_174877_v().func_177958_n(), -te.func_174877_v().func_177956_o(), -te.func_174877_v().func_177952_p());

            Tessellator tessellator = Tessellator.func_178181_a();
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
        }
    }

    private void renderItem(GrinderTile te, ItemStack stack, float x, float y, float z) {
        if (!stack.func_190926_b()) {
            RenderHelper.func_74519_b();
            GlStateManager.func_179145_e();
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(x, y, z);
            GlStateManager.func_179152_a(0.25f, 0.25f, 0.25f);
            Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
            GlStateManager.func_179121_F();
        }
    }

    /**
     * The base factor 0.3125 is divided by the larger of field_70130_N and field_70131_O when that
     * value exceeds 1, so 2.0 gives 0.15625. age lowers the mob from 0.7, and a null entity draws
     * nothing. The entity is placed at posX, posY, posZ with zero angles, then drawn at the local
     * origin.
     */
    public static void renderMob(EntityLiving entity, double posX, double posY, double posZ, float partialTicks, double age) {
        if (entity != null) {

            float scale = 0.3125F;

            float maxSize = Math.max(entity.field_70130_N, entity.field_70131_O);
            if (maxSize > 1.0D) {
                scale /= maxSize;
            }

            float rotation = System.currentTimeMillis() % 2880 / 8;

            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(0.5, 0.7f - age, 0.5);
            GlStateManager.func_179152_a(scale, scale, scale);

            entity.func_70012_b(posX, posY, posZ, 0.0F, 0.0F);

            Minecraft.func_71410_x().func_175598_ae().func_188391_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks, false);

            GlStateManager.func_179121_F();
        }
    }
}
