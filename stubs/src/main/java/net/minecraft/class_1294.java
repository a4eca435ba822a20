// Stand-in for Minecraft 1.14.4's net.minecraft.entity.effect.StatusEffects (intermediary class_1294), written for this project.
package net.minecraft;

public class class_1294 {
    public static class_1291 field_5898;
    public static class_1291 field_5899;
    public static class_1291 field_5902;
    public static class_1291 field_5909;
    public static class_1291 field_5911;
    public static class_1291 field_5917;
    public static class_1291 field_5924;
}
