// Stand-in for Minecraft 1.14.4's net.minecraft.block.RedstoneTorchBlock (intermediary class_2459), written for this project.
package net.minecraft;

/** Holds the LIT property of lit/unlit blocks. */
public class class_2459 {
    /** LIT (the shared Properties.LIT). */
    public static class_2746 field_11446 = class_2741.field_12548;
}
