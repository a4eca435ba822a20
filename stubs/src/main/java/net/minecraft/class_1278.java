// Stand-in for Minecraft 1.14.4's net.minecraft.inventory.SidedInventory (intermediary class_1278), written for this project.
package net.minecraft;

public interface class_1278 extends class_1263 {
    boolean method_5492(int a0, class_1799 a1, class_2350 a2);
    boolean method_5493(int a0, class_1799 a1, class_2350 a2);
    int[] method_5494(class_2350 a0);
}
