// Stand-in for Minecraft 1.14.4's net.minecraft.util.shape.VoxelShape (intermediary class_265), written for this project.
package net.minecraft;

public class class_265 {
}
