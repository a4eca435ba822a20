/*
 * Extends the altar block with a StoneAltarEntity from method_10123, a static setActive that flips
 * ACTIVE on the same two-by-two footprint StoneAltarBlock clears, and client-only particles while
 * ACTIVE is true.
 */
package me.alnevia.demesne.block;

import java.util.Random;

import me.alnevia.demesne.block.entity.StoneAltarEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class StoneAltarMainBlock extends StoneAltarBlock implements class_2343 {
	public StoneAltarMainBlock() { 

		super();
		this.method_9590(this.field_10647.method_11664()
				.method_11657(FACING, class_2350.field_11039)
				.method_11657(ACTIVE, false));
	}
	
	@Override
	public class_2586 method_10123(class_1922 blockView) { return new StoneAltarEntity(); }
	
	/** toggles the active state of all four blocks of the structure */
	public static void setActive(class_1937 world, class_2338 pos) {
		// Each of the four positions is read from the world and flipped on its own, so a group
		// with mixed ACTIVE values stays mixed after the call.
		world.method_8652(pos, world.method_8320(pos).method_11572(ACTIVE), 2);
		world.method_8652(pos.method_10069(0, 0, 1), world.method_8320(pos.method_10069(0, 0, 1)).method_11572(ACTIVE), 2);
		world.method_8652(pos.method_10069(-1, 0, 1), world.method_8320(pos.method_10069(-1, 0, 1)).method_11572(ACTIVE), 2);
		world.method_8652(pos.method_10069(-1, 0, 0), world.method_8320(pos.method_10069(-1, 0, 0)).method_11572(ACTIVE), 2);
	}
	
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random rand) {
		if(state.method_11654(ACTIVE)) {
			// Particles start at the block's x corner, 0.8 up and one full block along z, with
			// zero velocity.
			double x = pos.method_10263(), y = pos.method_10264() + 0.8, z = pos.method_10260() + 1.0;
			world.method_8406(class_2398.field_11251, x, y, z, 0.0D, 0.0D, 0.0D);
			world.method_8406(class_2398.field_11240, x, y, z, 0.0D, 0.0D, 0.0D);
		}
	}

}
