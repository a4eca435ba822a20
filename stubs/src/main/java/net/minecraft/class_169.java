// Stand-in for Minecraft 1.14.4's net.minecraft.loot.context.LootContextParameter (intermediary class_169), written for this project.
package net.minecraft;

public class class_169<T> {
}
