// Stand-in for Minecraft 1.14.4's net.minecraft.item.ItemPlacementContext (intermediary class_1750), written for this project.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_2350 method_7715() { return null; }
}
