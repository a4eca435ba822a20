/*
 * Decides per chunk whether to place a DemesneHeart. It converts the position to chunk
 * coordinates, skips chunks DemesneMap reports as too close to another heart, and otherwise
 * registers a new heart on a random roll.
 */
package me.alnevia.demesne.world;

import java.util.Random;

import me.alnevia.demesne.core.DemesneHeart;
import me.alnevia.demesne.core.DemesneMap;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2794;
import net.minecraft.class_2888;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;

public class HeartFeature extends class_3031<class_3111> {

	public HeartFeature() {
		super(class_3111::method_13565, false);
	}

	@Override
	public boolean method_13151(class_1936 world, class_2794<? extends class_2888> chunkGenerator, Random rand, class_2338 pos, class_3111 config) {
		// The arithmetic shift rounds toward negative infinity, so block x 37 gives chunk 2 and x
		// -1 gives chunk -1.
		int chunkX = pos.method_10263() >> 4;
		int chunkZ = pos.method_10260() >> 4;
		class_2338 heartPos = new class_2338((chunkX * 16) + 8, chunkGenerator.method_16397((chunkX * 16) + 8, (chunkZ * 16) + 7, class_2902.class_2903.field_13194), (chunkZ * 16) + 7);

		// nextInt(100) returns 0 to 99, so the roll passes for 46 of 100 values.
		if (!DemesneMap.isTooClose(chunkX, chunkZ) && rand.nextInt(100) <= 45) {
			DemesneHeart heart = new DemesneHeart(chunkX, chunkZ);
			DemesneMap.addToMap(chunkX, chunkZ, heart);
			return true;
		}
		return false;
	}

}
