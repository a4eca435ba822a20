// Stand-in for Minecraft 1.14.4's net.minecraft.loot.LootTable (intermediary class_52), written for this project.
package net.minecraft;

public class class_52 {
    public java.util.List method_319(class_47 a0) { return null; }
}
