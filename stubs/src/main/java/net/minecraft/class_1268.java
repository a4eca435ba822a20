// Stand-in for Minecraft 1.14.4's net.minecraft.util.Hand (intermediary class_1268), written for this project.
package net.minecraft;

/** The hand an item is held in. */
public enum class_1268 {
    /** MAIN_HAND */
    field_5808,
    /** OFF_HAND */
    field_5810;
}
