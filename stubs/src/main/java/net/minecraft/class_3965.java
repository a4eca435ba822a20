// Stand-in for Minecraft 1.14.4's net.minecraft.util.hit.BlockHitResult (intermediary class_3965), written for this project.
package net.minecraft;

public class class_3965 extends class_239 {
    public class_2350 method_17780() { return null; }
}
