// Stand-in for Minecraft 1.14.4's net.minecraft.entity.effect.StatusEffect (intermediary class_1291), written for this project.
package net.minecraft;

public class class_1291 {
    protected class_1291(class_4081 type, int color) {}
    public boolean method_5552(int a0, int a1) { return false; }
    public boolean method_5561() { return false; }
    public void method_5564(class_1297 a0, class_1297 a1, class_1309 a2, int a3, double a4) {  }
    public void method_5572(class_1309 a0, int a1) {  }
}
