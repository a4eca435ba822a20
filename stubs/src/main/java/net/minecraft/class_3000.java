// Stand-in for Minecraft 1.14.4's net.minecraft.util.Tickable (intermediary class_3000), written for this project.
package net.minecraft;

/** A block entity that the world ticks once per game tick. */
public interface class_3000 {
    /** tick */
    void method_16896();
}
