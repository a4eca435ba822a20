// Stand-in for Minecraft 1.14.4's net.minecraft.entity.player.PlayerInventory (intermediary class_1661), written for this project.
package net.minecraft;

public class class_1661 {
    public class_2371<class_1799> field_7547;
    public boolean method_7394(class_1799 stack) { return false; }
}
