// Stand-in for Minecraft 1.14.4's net.minecraft.entity.effect.StatusEffectType (intermediary class_4081), written for this project.
package net.minecraft;

public enum class_4081 {
    field_18271;
}
