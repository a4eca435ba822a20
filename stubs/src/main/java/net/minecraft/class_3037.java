// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.feature.FeatureConfig (intermediary class_3037), written for this project.
package net.minecraft;

/** A feature's settings. */
public interface class_3037 {
}
