// Stand-in for Minecraft 1.14.4's net.minecraft.entity.attribute.EntityAttributes (intermediary class_1612), written for this project.
package net.minecraft;

public class class_1612 {
    public static class_1320 field_7357;
    public static class_1320 field_7359;
    public static class_1320 field_7363;
}
