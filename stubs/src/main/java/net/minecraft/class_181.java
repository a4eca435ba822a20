// Stand-in for Minecraft 1.14.4's net.minecraft.loot.context.LootContextParameters (intermediary class_181), written for this project.
package net.minecraft;

public class class_181 {
    public static class_169<class_2680> field_1224;
    public static class_169<class_2586> field_1228;
    public static class_169<class_1799> field_1229;
    public static class_169<class_2338> field_1232;
}
