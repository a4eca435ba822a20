// Stand-in for Minecraft 1.14.4's net.minecraft.loot.LootManager (intermediary class_60), written for this project.
package net.minecraft;

public class class_60 {
    public class_52 method_367(class_2960 a0) { return null; }
}
