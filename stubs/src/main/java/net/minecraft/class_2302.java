// Stand-in for Minecraft 1.14.4's net.minecraft.block.CropBlock (intermediary class_2302), written for this project.
package net.minecraft;

public class class_2302 extends class_2261 {
    public static class_2758 field_10835;
    public boolean method_9825(class_2680 a0) { return false; }
    public class_2302(class_2248.class_2251 settings) { super(settings); }
}
