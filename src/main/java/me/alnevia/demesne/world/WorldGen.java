/*
 * Registers the heart feature and attaches features to biomes. initialize walks every biome in the
 * registry, adding a smooth white marble feature to each one and the heart feature only where
 * DemConfig allows that biome.
 */
package me.alnevia.demesne.world;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.lib.DemConfig;

import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2997;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3113;
import net.minecraft.class_3124;
import net.minecraft.class_3284;

public class WorldGen {

	/**
	 * Registered under "heart_feature" when WorldGen first loads, so it exists before initialize
	 * adds it.
	 */
	public static final class_3031<class_3111> HEART_FEATURE = class_2378.method_10226(class_2378.field_11138, "heart_feature", new HeartFeature());

	public static void initialize() {
		for (class_1959 biome : class_2378.field_11153) {
			// Added to every biome regardless of DemConfig.
			biome.method_8719(class_2893.class_2895.field_13176, class_1959.method_8699(class_3031.field_13517, new class_3124(class_3124.class_3125.field_13730, DemBlocks.WHITE_MARBLE_SMOOTH.method_9564(), 20), class_3284.field_14241, new class_2997(10, 0, 0, 80)));

			if (DemConfig.canSpawnInBiome(biome)) {
				// Gated per biome, unlike the marble feature above.
				biome.method_8719(class_2893.class_2895.field_13173, class_1959.method_8699(HEART_FEATURE, new class_3111(), class_3284.field_14250, new class_3113()));
			}
		}
	}
}
