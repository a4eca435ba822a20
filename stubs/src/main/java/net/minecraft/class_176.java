// Stand-in for Minecraft 1.14.4's net.minecraft.loot.context.LootContextType (intermediary class_176), written for this project.
package net.minecraft;

public class class_176 {
}
