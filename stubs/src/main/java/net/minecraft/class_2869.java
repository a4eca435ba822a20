// Stand-in for Minecraft 1.14.4's net.minecraft.world.dimension.Dimension (intermediary class_2869), written for this project.
package net.minecraft;

public class class_2869 {
}
