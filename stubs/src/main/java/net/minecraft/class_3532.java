// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.MathHelper (intermediary class_3532), written for this project.
package net.minecraft;

public class class_3532 {
    public static float method_15341(float a0, float a1) { return 0; }
    public static float method_15362(float a0) { return 0; }
    public static double method_15367(double a0, double a1) { return 0; }
}
