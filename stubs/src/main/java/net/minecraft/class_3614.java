// Stand-in for Minecraft 1.14.4's net.minecraft.block.Material (intermediary class_3614), written for this project.
package net.minecraft;

public class class_3614 {
    public static final class_3614 AIR = new class_3614();
    public static final class_3614 field_15914 = new class_3614();
    public static final class_3614 field_15931 = new class_3614();
    public static final class_3614 field_15932 = new class_3614();
    public static final class_3614 field_15953 = new class_3614();
    public static final class_3614 PLANT = new class_3614();
}
