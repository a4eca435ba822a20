// Stand-in for Minecraft 1.14.4's net.minecraft.world.CollisionView (intermediary class_1941), written for this project.
package net.minecraft;

/** A block view with chunks and a side (client or server). World overrides these defaults. */
public interface class_1941 extends class_1922 {
    /** isClient */
    default boolean method_8608() {
        return false;
    }

    /** getChunk: the chunk holding pos. */
    default class_2791 method_16955(class_2338 pos) {
        return null;
    }
}
