// Stand-in for Minecraft 1.14.4's net.minecraft.util.BlockMirror (intermediary class_2415), written for this project.
package net.minecraft;

public class class_2415 {
    public class_2470 method_10345(class_2350 a0) { return null; }
}
