// Stand-in for Minecraft 1.14.4's net.minecraft.sound.SoundEvents (intermediary class_3417), written for this project.
package net.minecraft;

public class class_3417 {
    public static class_3414 field_14659;
    public static class_3414 field_14724;
    public static class_3414 field_14772;
    public static class_3414 field_14910;
    public static class_3414 field_14978;
    public static class_3414 field_15102;
    public static class_3414 field_15197;
    public static class_3414 field_15218;
    public static class_3414 field_17481;
}
