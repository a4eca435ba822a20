// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.Vec3d (intermediary class_243), written for this project.
package net.minecraft;

public class class_243 {
    public double field_1350;
    public double field_1351;
    public double field_1352;
    public class_243 method_1023(double a0, double a1, double a2) { return null; }
}
