/*
 * Block whose tile entity may hold a living entity. Breaking it normally puts that entity back
 * into the world at the block's corner. Shift-clicking instead packs the entity into a jar item
 * through MobJarItemBlock and drops that item. It then clears the tile's entity and removes the
 * block, so the break path finds nothing to release. The block drops no item of its own.
 */
package me.alnevia.demesne.block;

import java.util.Random;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.item.MobJarItemBlock;
import me.alnevia.demesne.tileentity.MobJarTile;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MobJarBlock extends Block {

    private static final String unlocalizedName = "mob_jar_block";

    public MobJarBlock() {
        super(Material.field_151592_s);

        this.func_149663_c(unlocalizedName);
        this.setRegistryName(unlocalizedName);

        this.func_149711_c(2F);
        this.func_149647_a(Demesne.tab);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new MobJarTile();
    }

    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public boolean canRenderInLayer(IBlockState state, BlockRenderLayer layer) {
        // Drawing in both the solid and the translucent layer lets the model have both opaque and
        // see-through parts.
        return layer == BlockRenderLayer.SOLID || layer == BlockRenderLayer.TRANSLUCENT;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Normal breaking drops nothing. The jar item only comes from the shift-click path.
        return Items.field_190931_a;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        MobJarTile te = (MobJarTile) world.func_175625_s(pos);

        // Only the side whose remote flag is false spawns the released entity, at the block's
        // integer coordinates.
        if (te.getEntity() != null && !world.field_72995_K) {
            te.getEntity().func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            world.func_72838_d(te.getEntity());
        }

        super.func_180663_b(world, pos, state);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Only a sneaking player can pick up the jar. Other clicks just return false.
        if (player.func_70093_af()) {
            ItemStack stack = new ItemStack(DemBlocks.mobJarBlock, 1);
            MobJarTile te = (MobJarTile) world.func_175625_s(pos);
            EntityLiving entity = te.getEntity();

            if (entity != null) {
                // An empty jar still drops as a plain stack with no mob info.
                MobJarItemBlock.setMobInfo(stack, entity);
            }

            if (!world.field_72995_K) {
                world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack));
            }

            // Clearing the entity before the block is removed stops the break callback from
            // releasing the same entity a second time.
            te.setEntity(null);
            world.func_175698_g(pos);
        }

        // Returns false even after the jar has been picked up.
        return false;
    }
}
