// Stand-in for Minecraft 1.14.4's net.minecraft.util.UseAction (intermediary class_1839), written for this project.
package net.minecraft;

public enum class_1839 {
    field_8952, field_8950, field_8946, field_8949, field_8953, field_8951;
}
