// Stand-in for Minecraft 1.14.4's net.minecraft.util.UseAction (intermediary class_1839), written for this project.
package net.minecraft;

/** How an item is used while held down. */
public enum class_1839 {
    /** NONE */
    field_8952,
    /** EAT */
    field_8950,
    /** DRINK */
    field_8946,
    /** BLOCK */
    field_8949,
    /** BOW */
    field_8953,
    /** SPEAR */
    field_8951;
}
