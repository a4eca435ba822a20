// Stand-in for Minecraft 1.14.4's net.minecraft.world.dimension.Dimension (intermediary class_2869), written for this project.
package net.minecraft;

/** A world's dimension. */
public class class_2869 {
    /** Whether this is the overworld (where the stand-in's worlds are). */
    public boolean isOverworld() {
        return false;
    }
}
