// Stand-in for Minecraft 1.14.4's net.minecraft.world.Heightmap (intermediary class_2902), written for this project.
package net.minecraft;

/** Column heights. In the stand-in every type is the y above the highest non-air block. */
public class class_2902 {
    /** The kinds of heightmap. */
    public enum class_2903 {
        /** WORLD_SURFACE_WG */
        field_13194,
        /** WORLD_SURFACE */
        field_13202,
        /** MOTION_BLOCKING */
        field_13197;
    }
}
