/*
 * Defines a marble block whose only state property is a pattern chosen from nine values, each
 * carrying a numeric id and a lowercase name. That id is the single key for everything: it is the
 * block's metadata, the damage value of each stack put in the creative list, of the picked stack
 * and of the dropped stack. The state is turned into an id by reading PATTERN, and back into a
 * state by EnumPattern.fromId. The constructor makes SMOOTH the default state.
 */
package me.alnevia.demesne.block;

import me.alnevia.demesne.Demesne;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class WhiteMarbleBlock extends Block
{
	private static final String unlocalizedname = "white_marble_block";
	
	/**
	 * The property's allowed values are every EnumPattern constant, and each value's serialized
	 * name comes from func_176610_l, so the names "smooth" to "floral" are what state data and
	 * models see.
	 */
	public static final PropertyEnum PATTERN = PropertyEnum.func_177709_a("pattern", WhiteMarbleBlock.EnumPattern.class);
	
	public WhiteMarbleBlock() {
		super(Material.field_151576_e);
		func_149663_c(unlocalizedname);
		setRegistryName(unlocalizedname);
		func_149647_a(Demesne.tab);
		func_149711_c(5.0f);
		
		// TODO: Create variant blocks for as many patterns below as is feasible.
		
        // - Smooth
        // - Large Bricks
        // - Large Tiles
        // - Small Tiles
        // - Mosaic
        // - Chiseled
        // - Scale pattern
        // - Dragon pattern?
        // - Wild wood pattern?
        
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(PATTERN, WhiteMarbleBlock.EnumPattern.SMOOTH));
	}
	
	/**
	 * Turns a metadata number back into a state through fromId, so an out-of-range number such as
	 * 12 or -1 yields the SMOOTH state rather than an error.
	 */
	@Override
	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(PATTERN, WhiteMarbleBlock.EnumPattern.fromId(meta)); }
	/**
	 * Inverse of the method above: the stored number is the pattern's own id (0 to 8), not its
	 * ordinal, so the two stay consistent only through getId and fromId.
	 */
	public int func_176201_c(IBlockState state) {
	    EnumPattern pattern = (EnumPattern) state.func_177229_b(PATTERN);
	    return pattern.getId();
	}
	
    /**
     * Adds one stack per pattern in declaration order, with the pattern id as damage, so all nine
     * patterns show as separate entries.
     */
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        for (EnumPattern pattern : EnumPattern.values()) {
            items.add(new ItemStack(this, 1, pattern.getId()));
        }
    }
    
    /**
     * The picked stack uses the same id as the metadata, so picking a LARGETILE block (id 2) gives
     * a stack with damage 2.
     */
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        return new ItemStack(Item.func_150898_a(this), 1, func_176201_c(state));
    }
    
    /**
     * Returns the same id as the metadata, so a broken block drops a stack that keeps its pattern.
     */
    public int func_180651_a(IBlockState state) {
        return ((EnumPattern) state.func_177229_b(PATTERN)).getId();
    }
	
	/**
	 * PATTERN is the only property listed, so the states of this block differ by pattern alone.
	 */
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { PATTERN }); }
	
    /**
     * Each constant pairs an explicit id with its name; ids here happen to equal the declaration
     * order, but the block code relies on getId, never on ordinal().
     */
    public static enum EnumPattern implements IStringSerializable {
        // TODO: Define as many patterns as are feasible.
        SMOOTH(0, "smooth"),
        LARGEBRICK(1, "largebrick"),
        LARGETILE(2, "largetile"),
        SMALLTILE(3, "smalltile"),
        MOSAIC(4, "mosaic"),
        BRAID(5, "braid"),
        CHISEL(6, "chisel"),
        SCALE(7, "scale"),
        FLORAL(8, "floral");

        private int id;
        private String name;

        private EnumPattern(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        /**
         * Builds a fresh array of the names in declaration order; it is written out by hand, so a
         * constant added to the enum appears here only if added to this list too.
         */
        public static String[] names() {
            return new String[] {
                    SMOOTH.name,
                    LARGEBRICK.name,
                    LARGETILE.name,
                    SMALLTILE.name,
                    MOSAIC.name,
                    BRAID.name,
                    CHISEL.name,
                    SCALE.name,
                    FLORAL.name
            };
        }

        @Override
        public String toString() {
            return func_176610_l();
        }

        public int getId() {
            return id;
        }

        /**
         * An explicit switch instead of indexing values(): any id outside 0 to 8, for example 9,
         * falls to the default branch and returns SMOOTH instead of throwing.
         */
        public static EnumPattern fromId(int id) {
            switch (id) {
                case 0:
                default:
                    return SMOOTH;
                case 1:
                    return LARGEBRICK;
                case 2:
                    return LARGETILE;
                case 3:
                    return SMALLTILE;
                case 4:
                    return MOSAIC;
                case 5:
                    return BRAID;
                case 6:
                    return CHISEL;
                case 7:
                    return SCALE;
                case 8:
                    return FLORAL;
            }
        }
	}
}
