// Stand-in for Minecraft 1.14.4's net.minecraft.entity.effect.StatusEffectInstance (intermediary class_1293), written for this project.
package net.minecraft;

public class class_1293 {
    public class_1293(class_1291 a0) {}
    public class_1293(class_1293 other) {}
    public class_1293(class_1291 a0, int a1) {}
    public class_1293(class_1291 a0, int a1, int a2) {}
    public class_1293(class_1291 a0, int a1, int a2, boolean a3, boolean a4) {}
    public int method_5578() { return 0; }
    public class_1291 method_5579() { return null; }
    public boolean method_5581() { return false; }
    public int method_5584() { return 0; }
    public boolean method_5591() { return false; }
}
