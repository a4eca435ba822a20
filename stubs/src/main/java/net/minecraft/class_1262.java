// Stand-in for Minecraft 1.14.4's net.minecraft.inventory.Inventories (intermediary class_1262), written for this project.
package net.minecraft;

public class class_1262 {
    public static class_2487 method_5426(class_2487 a0, class_2371 a1) { return null; }
    public static class_1799 method_5428(java.util.List a0, int a1) { return null; }
    public static void method_5429(class_2487 a0, class_2371 a1) {  }
    public static class_1799 method_5430(java.util.List a0, int a1, int a2) { return null; }
}
