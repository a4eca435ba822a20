// Stand-in for Minecraft 1.14.4's net.minecraft.block.HorizontalFacingBlock (intermediary class_2383), written for this project.
package net.minecraft;

/** Holds the FACING property of blocks that face one of the four horizontal directions. */
public class class_2383 {
    /** FACING: north, south, west, east (the shared Properties.HORIZONTAL_FACING). */
    public static class_2753 field_11177 = class_2741.field_12481;
}
