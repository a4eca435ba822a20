/*
 * Drives a mob to a block within 16 of it that carries a ripe crop on top, then harvests and
 * replants that crop. method_6296 chooses targets by checking the lower block against field_10362
 * or field_10114 and then testing the crop above it. method_6268 keeps the mob looking at the
 * spot. Once method_6295 reports arrival, it checks the crop again before breaking it, because the
 * crop can change while the mob walks.
 */
package me.alnevia.demesne.entity.goal;

import net.minecraft.class_1314;
import net.minecraft.class_1367;
import net.minecraft.class_1937;
import net.minecraft.class_1941;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2421;
import net.minecraft.class_2680;

public class HarvestGoal extends class_1367 {
	
	public HarvestGoal(class_1314 creatureIn, double speedIn) {
		super(creatureIn, speedIn, 16);
	}

	@Override
	public void method_6268() {
		super.method_6268();
		// Looks at the centre of the block above the target: +0.5 on x and z, and +1.5 on y from
		// the target's base.
		field_6516.method_5988().method_6230(
				field_6512.method_10263() + 0.5D,
				field_6512.method_10264() + 1.5,
				field_6512.method_10260() + 0.5D,
				10.0F, field_6516.method_5978());

		if (method_6295()) {
			class_1937 world = field_6516.field_6002;
			class_2338 blockpos = field_6512.method_10084();
			class_2680 blockstate = world.method_8320(blockpos);
			class_2248 block = blockstate.method_11614();
			// Uses the same ripeness test as method_6296: a class_2302 block must pass
			// method_9825, and a class_2421 block needs field_11306 of at least 3.
			if (block instanceof class_2302 && ((class_2302) block).method_9825(blockstate)
					|| block instanceof class_2421 && blockstate.method_11654(class_2421.field_11306) >= 3) {
				// harvest the crop and replant it
				world.method_8651(blockpos, true);
				// Replanting puts back the block's method_9564 state rather than its ripe state;
				// flag 3 combines the neighbour-notify and client-update bits.
				world.method_8652(blockpos, block.method_9564(), 3);
			}

			// Set on every arrival, whether or not anything was harvested.
			field_6518 = 10;
		}
	}

	@Override
	public double method_6291() {
		return 1.5D;
	}

	@Override
	protected boolean method_6296(class_1941 world, class_2338 pos) {
		class_2248 block = world.method_8320(pos).method_11614();
		if (block == class_2246.field_10362 || block == class_2246.field_10114) {
			// The target is the soil block, and the crop sits one block above it.
			pos = pos.method_10084();
			class_2680 blockstate = world.method_8320(pos);
			block = blockstate.method_11614();
			return block instanceof class_2302 && ((class_2302) block).method_9825(blockstate)
					|| block instanceof class_2421 && blockstate.method_11654(class_2421.field_11306) >= 3;
		} else {
			return false;
		}
	}
}
