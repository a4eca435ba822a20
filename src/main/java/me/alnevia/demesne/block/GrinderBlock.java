/*
 * Block with a one-slot tile entity that can be filled in three ways: an item entity touching it,
 * a touching animal that has the SHRINK effect (turned into a mob item), or a main-hand click by a
 * player. Every fill requires slot 0 to be empty and the tile's validity check for slot 0 to pass.
 * An empty-hand click takes the content back out. Breaking the block spills the slot into the
 * world.
 */
package me.alnevia.demesne.block;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.MobItem;
import me.alnevia.demesne.potion.DemEffects;
import me.alnevia.demesne.tileentity.GrinderTile;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class GrinderBlock extends Block {

    private static final String unlocalizedName = "grinder_block";
    /**
     * The box is 0.8 high instead of 1, so the block is shorter than a full cube.
     */
    private static final AxisAlignedBB AABB = new AxisAlignedBB(0, 0, 0, 1, 0.8D, 1);

    public GrinderBlock() {
        super(Material.field_151573_f);

        this.func_149663_c(unlocalizedName);
        this.setRegistryName(unlocalizedName);

        this.func_149711_c(5F);
        this.func_149647_a(Demesne.tab);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new GrinderTile();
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
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        // The item entity's whole stack goes into slot 0 and the entity is removed, so a stack of
        // 64 goes in as 64.
        if (entity instanceof EntityItem) {
            GrinderTile te = (GrinderTile) world.func_175625_s(pos);
            if (te != null) {
                ItemStack stack = ((EntityItem) entity).func_92059_d();
                if (te.func_70301_a(0).func_190926_b() && te.func_94041_b(0, stack)) {
                    te.func_70299_a(0, stack);
                    entity.func_70106_y();
                }
            }
        } else if (entity instanceof EntityAnimal) {
            EntityAnimal animal = (EntityAnimal) entity;
            PotionEffect effect = animal.func_70660_b(DemEffects.SHRINK);

            if (effect != null) {
                ItemStack stack = new ItemStack(DemItems.mobItem);
                MobItem.setMobInfo(stack, animal, animal.func_70660_b(DemEffects.SHRINK).func_76459_b());
                GrinderTile te = (GrinderTile) world.func_175625_s(pos);

                // The mob item is built before the slot check. If the slot is full or the item is
                // refused, the item is discarded and the animal stays.
                if (te != null && te.func_70301_a(0).func_190926_b() && te.func_94041_b(0, stack)) {
                    te.func_70299_a(0, stack);
                    entity.func_70106_y();
                }
            }
        }
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        GrinderTile te = (GrinderTile) world.func_175625_s(pos);
        // Only main-hand clicks act. Anything else returns false.
        if (te != null && hand.equals(EnumHand.MAIN_HAND)) {
            ItemStack heldItem = player.func_184614_ca();
            if (heldItem.func_190926_b()) {
                // A copy of the slot's stack is handed out before the slot is cleared. An empty
                // slot with an empty hand does nothing.
                ItemStack stack = te.func_70301_a(0).func_77946_l();
                if (!stack.func_190926_b()) {
                    player.field_71071_by.func_70441_a(stack);
                    te.func_70304_b(0);
                    player.field_71070_bA.func_75142_b();
                    // The pitch varies randomly between 0.2 and 0.7.
                    world.func_184133_a(null, pos, SoundEvents.field_187638_cR, SoundCategory.BLOCKS, 0.2F, 0.2F + world.field_73012_v.nextFloat() * 0.5F);
                    return true;
                }
            } else if (te.func_70301_a(0).func_190926_b() && te.func_94041_b(0, heldItem)) {
                ItemStack stack = heldItem.func_77946_l();
                te.func_70299_a(0, stack);
                player.func_184611_a(hand, ItemStack.field_190927_a);
                player.field_71070_bA.func_75142_b();
                world.func_184133_a(null, pos, SoundEvents.field_187638_cR, SoundCategory.BLOCKS, 0.2F, 0.2F + world.field_73012_v.nextFloat() * 0.5F);
                return true;
            }
        }

        return false;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        TileEntity tileentity = world.func_175625_s(pos);

        // The slot's content is dropped into the world and neighbours are notified before the
        // parent's removal code runs.
        if (tileentity instanceof GrinderTile) {
            InventoryHelper.func_180175_a(world, pos, (GrinderTile)tileentity);
            world.func_175666_e(pos, this);
        }

        super.func_180663_b(world, pos, state);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return AABB;
    }
}
