// Stand-in for Minecraft 1.14.4's net.minecraft.world.chunk.Chunk (intermediary class_2791), written for this project.
package net.minecraft;

/** A 16 x 256 x 16 column of blocks. */
public interface class_2791 extends class_1922 {
    /** getPos: the chunk's column position. */
    default class_1923 method_12004() {
        return null;
    }
}
