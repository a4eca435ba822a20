// Stand-in for Minecraft 1.14.4's net.minecraft.loot.context.LootContextParameters (intermediary class_181), written for this project.
package net.minecraft;

/** The loot context parameters this project uses. */
public class class_181 {
    /** BLOCK_STATE */
    public static class_169<class_2680> field_1224 = new class_169<>(new class_2960("block_state"));
    /** BLOCK_ENTITY */
    public static class_169<class_2586> field_1228 = new class_169<>(new class_2960("block_entity"));
    /** TOOL */
    public static class_169<class_1799> field_1229 = new class_169<>(new class_2960("tool"));
    /** POSITION */
    public static class_169<class_2338> field_1232 = new class_169<>(new class_2960("position"));
}
