/*
 * Builds a small altar by checking a 2x2 footprint made of the given position and its neighbours
 * at negative x and positive z. If all four cells are replaceable and each rests on a
 * non-replaceable block, it fills them with marble and the layer above with gold bars. The result
 * reports whether anything was placed, and isReplaceable drives both checks by looking at a block
 * state's material.
 */
package me.alnevia.demesne.world;

import java.util.Random;

import me.alnevia.demesne.block.DemBlocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenHeart extends WorldGenerator
{
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		return spawnAltar(worldIn, position);
	}
	
	private boolean spawnAltar(World worldIn, BlockPos pos)
	{
		// The 2x2 footprint must be replaceable and rest on non-replaceable ground
		if(isReplaceable(worldIn.func_180495_p(pos)) &&
				isReplaceable(worldIn.func_180495_p(pos.func_177982_a(0, 0, 1))) &&
				isReplaceable(worldIn.func_180495_p(pos.func_177982_a(-1, 0, 0))) &&
				isReplaceable(worldIn.func_180495_p(pos.func_177982_a(-1, 0, 1))) &&
				!isReplaceable(worldIn.func_180495_p(pos.func_177982_a(0, -1, 0))) &&
				!isReplaceable(worldIn.func_180495_p(pos.func_177982_a(0, -1, 1))) &&
				!isReplaceable(worldIn.func_180495_p(pos.func_177982_a(-1, -1, 0))) &&
				!isReplaceable(worldIn.func_180495_p(pos.func_177982_a(-1, -1, 1))))
		{
			// For pos (10, 64, 20), marble goes at (10,64,20), (10,64,21), (9,64,20) and
			// (9,64,21).
			worldIn.func_175656_a(pos, DemBlocks.marbleBlock.func_176223_P());
			worldIn.func_175656_a(pos.func_177982_a(0, 0, 1), DemBlocks.marbleBlock.func_176223_P());
			worldIn.func_175656_a(pos.func_177982_a(-1, 0, 0), DemBlocks.marbleBlock.func_176223_P());
			worldIn.func_175656_a(pos.func_177982_a(-1, 0, 1), DemBlocks.marbleBlock.func_176223_P());
			
			// The gold layer sits one block up and is placed without checking what occupies it.
			worldIn.func_175656_a(pos.func_177982_a(0, 1, 0), DemBlocks.goldBarsBlock.func_176223_P());
			worldIn.func_175656_a(pos.func_177982_a(0, 1, 1), DemBlocks.goldBarsBlock.func_176223_P());
			worldIn.func_175656_a(pos.func_177982_a(-1, 1, 0), DemBlocks.goldBarsBlock.func_176223_P());
			worldIn.func_175656_a(pos.func_177982_a(-1, 1, 1), DemBlocks.goldBarsBlock.func_176223_P());
			
			return true;
		}
		
		// A single blocked cell or unsupported corner leaves the world unchanged.
		return false;
	}
	
	private boolean isReplaceable(IBlockState block)
	{
		Material mat = block.func_185904_a();
		
		// A material counts if its own flag says so or if it is one of the two listed materials.
		return mat.func_76222_j() || mat == Material.field_151585_k || mat == Material.field_151584_j;
	}
}
