// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.feature.ConfiguredFeature (intermediary class_2975), written for this project.
package net.minecraft;

public class class_2975<FC extends class_3037> {
}
