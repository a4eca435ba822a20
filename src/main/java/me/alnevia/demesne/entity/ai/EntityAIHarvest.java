/*
 * Goal for a GardenGnomeEntity that walks to a Blocks.field_150458_ak or Blocks.field_150425_aM
 * block with a ripe crop above it, breaks the crop, then sets that crop block's default state back
 * in its place. A crop counts as ripe when BlockCrops.func_185525_y is true, or for nether wart
 * when BlockNetherWart.field_176486_a is at least 3. Searching, pathing and arrival detection come
 * from EntityAIMoveToTile with a search length of 16. This class supplies the target test in
 * shouldMoveTo and the harvest in func_75246_d.
 */
package me.alnevia.demesne.entity.ai;

import java.util.Random;

import me.alnevia.demesne.entity.GardenGnomeEntity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockNetherWart;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityAIHarvest extends EntityAIMoveToTile {
	private final GardenGnomeEntity entity;
	private Random rand = new Random();

	public EntityAIHarvest(final GardenGnomeEntity entityIn, final double speedIn) {
		super(entityIn, speedIn, 16);
		entity = entityIn;
		name = "EntityAIHarvest()";
	}

	@Override
	public void func_75246_d() {
		super.func_75246_d();
		// Each tick the gnome looks at the point 1.5 above the destination's centre, where the
		// crop stands.
		entity.func_70671_ap().func_75650_a(destinationBlock.func_177958_n() + 0.5D,
				destinationBlock.func_177956_o() + 1.5D, destinationBlock.func_177952_p() + 0.5D, 10.0F,
				entity.func_70646_bf());

		if (getIsAboveDestination()) {
			final World world = entity.field_70170_p;
			BlockPos blockpos = destinationBlock.func_177984_a();
			IBlockState iblockstate = world.func_180495_p(blockpos);
			Block block = iblockstate.func_177230_c();

			// The ripeness test from shouldMoveTo is run again on arrival, because the block above
			// may have changed during the walk.
			if ((block instanceof BlockCrops && ((BlockCrops) block).func_185525_y(iblockstate))
					|| (block instanceof BlockNetherWart
							&& iblockstate.func_177229_b(BlockNetherWart.field_176486_a).intValue() >= 3)) {
				// The crop is broken first and then replaced by block.func_176223_P() with flag 3,
				// so the same crop type stays planted there.
				world.func_175655_b(blockpos, true);
      world.func_180501_a(blockpos, block.func_176223_P(), 3);
			}

			// After each arrival, runDelay is set to 10 whether or not anything was harvested.
			// func_75250_a counts this down before it searches again.
			runDelay = 10;
		}
	}

	@Override
	protected boolean shouldMoveTo(final World worldIn, BlockPos pos) {
		Block block = worldIn.func_180495_p(pos).func_177230_c();

		if (block == Blocks.field_150458_ak || block == Blocks.field_150425_aM) {
			pos = pos.func_177984_a();
			final IBlockState iblockstate = worldIn.func_180495_p(pos);
			block = iblockstate.func_177230_c();
			return (block instanceof BlockCrops && ((BlockCrops) block).func_185525_y(iblockstate))
					|| (block instanceof BlockNetherWart
							&& iblockstate.func_177229_b(BlockNetherWart.field_176486_a).intValue() >= 3);
		} else {
			return false;
		}
	}
}
