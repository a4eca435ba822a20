// Stand-in for Minecraft 1.14.4's net.minecraft.loot.context.LootContextTypes (intermediary class_173), written for this project.
package net.minecraft;

public class class_173 {
    public static class_176 field_1172;
}
