// Stand-in for Minecraft 1.14.4's net.minecraft.util.ActionResult (intermediary class_1269), written for this project.
package net.minecraft;

/** The outcome of using an item or a block. */
public enum class_1269 {
    /** PASS: nothing happened, let the next handler try. */
    field_5811,
    /** SUCCESS */
    field_5812,
    /** FAIL: refused. */
    field_5814;
}
