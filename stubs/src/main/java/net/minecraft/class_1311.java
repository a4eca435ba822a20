// Stand-in for Minecraft 1.14.4's net.minecraft.entity.EntityCategory (intermediary class_1311), written for this project.
package net.minecraft;

public enum class_1311 {
    field_6294, field_17715;
}
