// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.GenerationStep (intermediary class_2893), written for this project.
package net.minecraft;

/** The stages of world generation. */
public class class_2893 {
    /** The feature steps a biome's features belong to; they run in this order. */
    public enum class_2895 {
        /** SURFACE_STRUCTURES */
        field_13173,
        /** UNDERGROUND_ORES */
        field_13176;
    }
}
