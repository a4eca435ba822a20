// Stand-in for Minecraft 1.14.4's net.minecraft.block.StemBlock (intermediary class_2513), written for this project.
package net.minecraft;

public class class_2513 extends class_2261 {
    public static class_2758 field_11584;
    public class_2513(class_2248.class_2251 settings) { super(settings); }
}
