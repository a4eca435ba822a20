package me.alnevia.demesne.block;

import java.util.Random;

import me.alnevia.demesne.tileentity.AltarTile;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The altar fills a 2x2x2 cube: this block at one corner and seven AltarGhostBlock cells at
 * offsets of -1 on x, +1 on z and +1 on y. Each ghost stores an index that leads back to this
 * position.
 */
public class AltarBlock extends Block {

    private static final String unlocalizedName = "altar_block";
    /**
     * ACTIVE is the only property, so meta only ever holds 0 or 1.
     */
    public static PropertyBool ACTIVE = PropertyBool.func_177716_a("active"); // This is a boolean property that goes to the meta; used for the change in texture & model

    public AltarBlock() {
        super(Material.field_151576_e); // This is where you can declare the material of this block (VERY IMPORTANT because dif tools work on diff material

        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(ACTIVE, Boolean.valueOf(false))); // This is where I set the default state.

        this.func_149663_c(unlocalizedName);
        this.setRegistryName(unlocalizedName);

        this.func_149711_c(20.0F); // Set the hardness of the block
        this.func_149752_b(1000.0F); // Set the resistance of the block
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new AltarTile();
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
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return null; // So no items are dropped when it breaks.
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // The seven neighbouring cells are overwritten with ghosts whatever they held before.
        placeGhostBlocks(world, pos);
        super.func_180633_a(world, pos, state, placer, stack);
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        super.func_180663_b(worldIn, pos, state);
        // Clears every ghost cell as well as this position, so the whole cube goes at once.
        breakAltar(worldIn, pos, state);
    }

    /**
     * Each index must match the inverse offset in AltarGhostBlock.getRealAltarPos. For example,
     * index 4 sits at (-1, 0, 0) and maps back by (+1, 0, 0). Index 0 is never placed, because it
     * maps to no altar.
     */
    public void placeGhostBlocks(World world, BlockPos pos) {
        world.func_175656_a(pos.func_177982_a(-1, 0, 0), DemBlocks.altarGhostBlock.func_176223_P().func_177226_a(AltarGhostBlock.altarPos, 4));
        world.func_175656_a(pos.func_177982_a(-1, 0, 1), DemBlocks.altarGhostBlock.func_176223_P().func_177226_a(AltarGhostBlock.altarPos, 5));
        world.func_175656_a(pos.func_177982_a(0, 0, 1), DemBlocks.altarGhostBlock.func_176223_P().func_177226_a(AltarGhostBlock.altarPos, 1));
        world.func_175656_a(pos.func_177982_a(-1, 1, 0), DemBlocks.altarGhostBlock.func_176223_P().func_177226_a(AltarGhostBlock.altarPos, 6));
        world.func_175656_a(pos.func_177982_a(-1, 1, 1), DemBlocks.altarGhostBlock.func_176223_P().func_177226_a(AltarGhostBlock.altarPos, 7));
        world.func_175656_a(pos.func_177982_a(0, 1, 1), DemBlocks.altarGhostBlock.func_176223_P().func_177226_a(AltarGhostBlock.altarPos, 3));
        world.func_175656_a(pos.func_177982_a(0, 1, 0), DemBlocks.altarGhostBlock.func_176223_P().func_177226_a(AltarGhostBlock.altarPos, 2));
    }

    public void breakAltar(World world, BlockPos pos, IBlockState state) {
        // The sound plays at the block's corner coordinate rather than its centre, at volume 0.9
        // and pitch 0.5.
        world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 0.9F, 0.5F);

        // Break Ghost Blocks
        world.func_175698_g(pos.func_177982_a(0, 0, 1));
        // These are the same seven offsets placeGhostBlocks uses, in a different order.
        world.func_175698_g(pos.func_177982_a(0, 1, 0));
        world.func_175698_g(pos.func_177982_a(0, 1, 1));
        world.func_175698_g(pos.func_177982_a(-1, 0, 0));
        world.func_175698_g(pos.func_177982_a(-1, 0, 1));
        world.func_175698_g(pos.func_177982_a(-1, 1, 0));
        world.func_175698_g(pos.func_177982_a(-1, 1, 1));
        // Break main block
        world.func_175698_g(pos);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Using the altar cell itself does nothing. Item handling happens only through the ghost
        // cells.
        return false;
    }

    @Override
    protected BlockStateContainer func_180661_e() { // This is the line that you declare the PropertyBool you created earlier
        return new BlockStateContainer(this, new IProperty[] {ACTIVE});
    }

    @Override
    public IBlockState func_176203_a(int meta) { // This is the 'translator' since its either or, boolean (true or false) is our best bet
        // Any meta other than 1 reads as inactive, including out-of-range values such as 2.
        return this.func_176223_P().func_177226_a(ACTIVE, meta == 1);
    }

    @Override
    public int func_176201_c(IBlockState state) { // This is the opposite of above: active maps to 1, inactive to 0
        return state.func_177229_b(ACTIVE) ? 1 : 0;
    }


    @Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        // Only an active altar gives its own light value. An inactive one falls back to the
        // default.
        if (state.func_177229_b(ACTIVE)) {
            return 15;

        }
        else
            return super.getLightValue(state, world, pos);
    }

    /**
     * Always writes DemBlocks.altarBlock at pos, whatever block is there now, and keeps the same
     * tile object there afterwards.
     */
    public static void setState(boolean active, World world, BlockPos pos) {
        world.func_180495_p(pos);
        // Fetched before the state is replaced, so this exact tile object can be put back.
        TileEntity tileentity = world.func_175625_s(pos);

        // Sets the active state; this is the main method for the toggle.
        world.func_175656_a(pos, DemBlocks.altarBlock.func_176223_P().func_177226_a(ACTIVE, Boolean.valueOf(active)));
        world.func_175656_a(pos, DemBlocks.altarBlock.func_176223_P().func_177226_a(ACTIVE, Boolean.valueOf(active)));
        if (tileentity != null)
        {
            tileentity.func_145829_t(); // Keep the old tile entity valid and put it back after the state change
            world.func_175690_a(pos, tileentity);
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
        if (state.func_177229_b(ACTIVE)) {
            // x and z are the centre of the 2x2 footprint. For an altar at (10, 64, 20) the cells
            // cover x 9..10 and z 20..21, so particles appear at (10, 65.1, 21).
            double dx = pos.func_177958_n();
            double dy = pos.func_177956_o() + 1.1D;
            double dz = pos.func_177952_p() + 1.0D;

            world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, dx, dy, dz, 0D, 0D, 0D);
            world.func_175688_a(EnumParticleTypes.FLAME, dx, dy, dz, 0D, 0D, 0D);
        }
    }
}
