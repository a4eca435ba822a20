// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.BlockPos (intermediary class_2338), written for this project.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int a0, int a1, int a2) {}
    public class_2338(double a0, double a1, double a2) {}
    public class_2338(class_1297 a0) {}
    public class_2338(class_243 a0) {}
    public class_2338 method_10069(int a0, int a1, int a2) { return null; }
    public class_2338 method_10074() { return null; }
    public class_2338 method_10084() { return null; }
    public class_2338 method_10093(class_2350 a0) { return null; }
}
