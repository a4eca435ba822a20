// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ItemEntity (intermediary class_1542), written for this project.
package net.minecraft;

public class class_1542 extends class_1297 {
    public class_1542(class_1937 a0, double a1, double a2, double a3, class_1799 a4) {}
    public class_1799 method_6983() { return null; }
}
