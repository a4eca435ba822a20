// Stand-in for Minecraft 1.14.4's net.minecraft.world.dimension.OverworldDimension (intermediary class_2878), written for this project.
package net.minecraft;

public class class_2878 extends class_2869 {
}
