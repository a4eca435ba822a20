// Stand-in for Minecraft 1.14.4's net.minecraft.util.shape.VoxelShapes (intermediary class_259), written for this project.
package net.minecraft;

public class class_259 {
    public static class_265 method_1084(class_265 a0, class_265 a1) { return null; }
}
