// Stand-in for Minecraft 1.14.4's net.minecraft.inventory.SidedInventory (intermediary class_1278), written for this project.
package net.minecraft;

public interface class_1278 extends class_1263 {
    boolean method_5492(int slot, class_1799 stack, class_2350 side);
    boolean method_5493(int slot, class_1799 stack, class_2350 side);
    int[] method_5494(class_2350 side);
}
