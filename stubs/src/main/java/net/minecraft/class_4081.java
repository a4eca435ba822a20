// Stand-in for Minecraft 1.14.4's net.minecraft.entity.effect.StatusEffectType (intermediary class_4081), written for this project.
package net.minecraft;

/** Whether a status effect helps or harms. */
public enum class_4081 {
    /** BENEFICIAL. */
    field_18271,
    /** HARMFUL. */
    field_18272,
    /** NEUTRAL. */
    field_18273;
}
