// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.Vec3i (intermediary class_2382), written for this project.
package net.minecraft;

public class class_2382 {
    public int method_10260() { return 0; }
    public int method_10263() { return 0; }
    public int method_10264() { return 0; }
}
