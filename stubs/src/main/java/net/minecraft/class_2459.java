// Stand-in for Minecraft 1.14.4's net.minecraft.block.RedstoneTorchBlock (intermediary class_2459), written for this project.
package net.minecraft;

public class class_2459 {
    public static class_2746 field_11446;
}
