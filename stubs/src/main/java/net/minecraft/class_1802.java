// Stand-in for Minecraft 1.14.4's net.minecraft.item.Items (intermediary class_1802), written for this project.
package net.minecraft;

public class class_1802 {
    public static class_1792 field_8054;
    public static class_1792 field_8070;
    public static class_1792 field_8071;
    public static class_1792 field_8076;
    public static class_1792 field_8091;
    public static class_1792 field_8153;
    public static class_1792 field_8179;
    public static class_1792 field_8184;
    public static class_1792 field_8187;
    public static class_1792 field_8255;
    public static class_1792 field_8264;
    public static class_1792 field_8279;
    public static class_1792 field_8281;
    public static class_1792 field_8303;
    public static class_1792 field_8335;
    public static class_1792 field_8367;
    public static class_1792 field_8387;
    public static class_1792 field_8423;
    public static class_1792 field_8463;
    public static class_1792 field_8469;
    public static class_1792 field_8477;
    public static class_1792 field_8479;
    public static class_1792 field_8550;
    public static class_1792 field_8567;
    public static class_1792 field_8574;
    public static class_1792 field_8597;
    public static class_1792 field_8598;
    public static class_1792 field_8601;
    public static class_1792 field_8606;
    public static class_1792 field_8634;
    public static class_1792 field_8635;
    public static class_1792 field_8705;
    public static class_1792 field_8711;
    public static class_1792 field_8719;
    public static class_1792 field_8725;
    public static class_1792 field_8777;
    public static class_1792 field_8782;
    public static class_1792 field_8894;
    public static class_1792 field_17499;
    public static class_1792 field_17534;
}
