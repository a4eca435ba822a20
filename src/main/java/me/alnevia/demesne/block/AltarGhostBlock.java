/*
 * Fills the cells around an altar with invisible blocks that drop nothing. Each one's integer
 * state value from 0 to 7 records where the main altar block sits relative to it. getRealAltarPos
 * turns that value back into the altar's position. Breaking any ghost calls the altar's
 * breakAltar, so the whole structure comes down together. Right-clicking a ghost works on slot 0
 * of the altar's tile entity. The state value and the meta are the same number, so the value must
 * stay within 0 to 7.
 */
package me.alnevia.demesne.block;

import java.util.Random;

import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.tileentity.AbstractAltarTile;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AltarGhostBlock extends Block {
    private static final String unlocalizedName = "altar_ghost_block";
    /**
     * The range 0 to 7 fits the block's metadata. The value 0 links to no altar, and each of 1 to
     * 7 encodes one offset back to the altar.
     */
    public static PropertyInteger altarPos = PropertyInteger.func_177719_a("pos", 0, 7);

    public AltarGhostBlock() {
        super(Material.field_151576_e);

        this.func_149663_c(unlocalizedName);
        this.setRegistryName(unlocalizedName);

        this.func_149711_c(20.0F);
        this.func_149752_b(1000.0F);

        // With the default value 0, getRealAltarPos yields null, so a ghost only points at an
        // altar once whoever places it sets a value from 1 to 7.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(altarPos, 0));
    }


    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.INVISIBLE;
    }

    /**
     * Inverts the offsets AltarBlock uses when it places ghosts. For example, a ghost placed at
     * altar+(-1,1,0) carries 6, so case 6 adds (1,-1,0) and lands back on the altar. The value 0
     * gives null.
     */
    public static BlockPos getRealAltarPos(BlockPos pos, IBlockState state) {
        int stateVal = state.func_177229_b(altarPos);

        switch (stateVal) {
            case 0:
                return null;
            case 1:
                return pos.func_177982_a(0, 0, -1);
            case 2:
                return pos.func_177982_a(0, -1, 0);
            case 3:
                return pos.func_177982_a(0, -1, -1);
            case 4:
                return pos.func_177982_a(1, 0, 0);
            case 5:
                return pos.func_177982_a(1, 0, -1);
            case 6:
                return pos.func_177982_a(1, -1, 0);
            case 7:
                return pos.func_177982_a(1, -1, -1);
            default:
                return null;
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Breaking a ghost drops no item.
        return null;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Meta is stored directly as the pos value, one to one, so meta 5 restores pos 5 after a
        // reload.
        return this.func_176223_P().func_177226_a(altarPos, meta);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(altarPos);
    }

    @Override
    protected BlockStateContainer func_180661_e() { // This is the line that you declare the propertyInt you created earlier
        return new BlockStateContainer(this, new IProperty[] {altarPos});
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // Whichever of the two altar types is at the linked position runs its own breakAltar,
        // which removes every ghost cell and the main block. Any other block found there is left
        // alone.
        BlockPos realPos = getRealAltarPos(pos, state);
        IBlockState altarState = world.func_180495_p(realPos);

        if (altarState.func_177230_c() instanceof AltarBlock) {
            ((AltarBlock) altarState.func_177230_c()).breakAltar(world, realPos, altarState);
        }
        if (altarState.func_177230_c() instanceof StoneAltarBlock) {
            ((StoneAltarBlock) altarState.func_177230_c()).breakAltar(world, realPos, altarState);
        }
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Only the world whose remote flag is false changes inventories. The other side skips
        // straight to false.
        if (!world.field_72995_K) {
            BlockPos main = getRealAltarPos(pos, state);
            AbstractAltarTile te = ((AbstractAltarTile) world.func_175625_s(main));

            // Off-hand clicks, and clicks where the tile entity is missing, fall through to false.
            if (te != null && hand == EnumHand.MAIN_HAND) {
                ItemStack altarStack = te.func_70301_a(0);
                ItemStack heldItem = player.func_184586_b(hand);

                // A filled slot 0 can only be emptied, and only with an empty hand. Clicking with
                // an item while the slot is full does nothing and returns false.
                if (altarStack != null && !altarStack.func_190926_b()) {
                    if (heldItem == null || heldItem.func_190926_b()) {
                        // The slot's stack is added to the player's inventory before the slot is
                        // cleared. The open container is then updated so the client sees the
                        // change.
                        player.field_71071_by.func_70441_a(te.func_70301_a(0));
                        te.func_70304_b(0);
                        player.field_71070_bA.func_75142_b();
                        world.func_184133_a(null, pos, SoundEvents.field_187638_cR, SoundCategory.BLOCKS, 0.2F, 0.6F);
                        return true;
                    }
                } else {
                    // When slot 0 is empty, what may go in depends on whether the clicker is the
                    // tile's owner. The owner is compared by reference.
                    EntityPlayer owner = te.getOwner();
                    if (owner == player) {
                        // The owner may place any item except the tool. A copy sized 1 goes into
                        // slot 0 and the held stack shrinks by one, so a stack of 3 leaves 2.
                        if (!heldItem.func_190926_b() && heldItem.func_77973_b() != DemItems.toolItem) {
                            ItemStack stack = heldItem.func_77946_l();
                            stack.func_190920_e(1);
                            te.func_70299_a(0, stack);
                            player.func_184586_b(hand).func_190920_e(heldItem.func_190916_E() - 1);
                            player.field_71070_bA.func_75142_b();
                            world.func_184133_a(null, pos, SoundEvents.field_187638_cR, SoundCategory.BLOCKS, 0.2F, 0.6F);
                            return true;
                        } else if (heldItem.func_77973_b() == DemItems.toolItem) {
                            // The tool places nothing. Instead it stores the altar's x, y and z in
                            // its own tag under altarX, altarY and altarZ, creating the tag first
                            // if there is none.
                            if (!heldItem.func_77942_o())
                                heldItem.func_77982_d(new NBTTagCompound());

                            heldItem.func_77978_p().func_74768_a("altarX", te.func_174877_v().func_177958_n());
                            heldItem.func_77978_p().func_74768_a("altarY", te.func_174877_v().func_177956_o());
                            heldItem.func_77978_p().func_74768_a("altarZ", te.func_174877_v().func_177952_p());

                            return true;
                        }
                    } else {
                        // Anyone who is not the owner may place only the needle item, one at a
                        // time, in the same way as the owner's path.
                        if (heldItem.func_77973_b() == DemItems.needleItem) {
                            ItemStack stack = heldItem.func_77946_l();
                            stack.func_190920_e(1);
                            te.func_70299_a(0, stack);
                            player.func_184586_b(hand).func_190920_e(heldItem.func_190916_E() - 1);
                            player.field_71070_bA.func_75142_b();
                            world.func_184133_a(null, pos, SoundEvents.field_187638_cR, SoundCategory.BLOCKS, 0.2F, 0.6F);
                            return true;
                        }
                    }
                }
            }
        }

        // Every case not handled above returns false.
        return false;
    }
}
