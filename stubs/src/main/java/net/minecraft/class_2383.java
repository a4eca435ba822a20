// Stand-in for Minecraft 1.14.4's net.minecraft.block.HorizontalFacingBlock (intermediary class_2383), written for this project.
package net.minecraft;

public class class_2383 {
    public static class_2753 field_11177;
}
