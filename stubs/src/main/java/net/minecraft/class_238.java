// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.Box (intermediary class_238), written for this project.
package net.minecraft;

public class class_238 {
    public class_238(class_2338 a0) {}
    public class_238(double a0, double a1, double a2, double a3, double a4, double a5) {}
    public class_238 method_1009(double a0, double a1, double a2) { return null; }
    public class_238 method_1012(double a0, double a1, double a2) { return null; }
    public class_238 method_1014(double a0) { return null; }
}
