// Stand-in for Minecraft 1.14.4's net.minecraft.util.BlockRotation (intermediary class_2470), written for this project.
package net.minecraft;

public class class_2470 {
    public class_2350 method_10503(class_2350 a0) { return null; }
}
