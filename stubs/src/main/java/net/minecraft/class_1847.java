// Stand-in for Minecraft 1.14.4's net.minecraft.potion.Potions (intermediary class_1847), written for this project.
package net.minecraft;

public class class_1847 {
    public static class_1842 field_8967;
    public static class_1842 field_8999;
}
