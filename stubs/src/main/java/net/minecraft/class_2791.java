// Stand-in for Minecraft 1.14.4's net.minecraft.world.chunk.Chunk (intermediary class_2791), written for this project.
package net.minecraft;

public interface class_2791 {
    default class_1923 method_12004() { return null; }
}
