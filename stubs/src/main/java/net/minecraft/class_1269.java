// Stand-in for Minecraft 1.14.4's net.minecraft.util.ActionResult (intermediary class_1269), written for this project.
package net.minecraft;

public enum class_1269 {
    field_5811, field_5812;
}
