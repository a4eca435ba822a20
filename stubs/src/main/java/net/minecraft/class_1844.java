// Stand-in for Minecraft 1.14.4's net.minecraft.potion.PotionUtil (intermediary class_1844), written for this project.
package net.minecraft;

public class class_1844 {
    public static int method_8055(java.util.Collection a0) { return 0; }
    public static class_1799 method_8056(class_1799 a0, java.util.Collection a1) { return null; }
    public static class_1799 method_8061(class_1799 a0, class_1842 a1) { return null; }
    public static int method_8064(class_1799 a0) { return 0; }
    public static java.util.List<class_1293> method_8067(class_1799 a0) { return null; }
    public static void method_8065(class_1799 stack, java.util.List<class_2561> tooltip, float durationMultiplier) {}
}
