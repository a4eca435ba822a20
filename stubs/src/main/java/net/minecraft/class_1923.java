// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.ChunkPos (intermediary class_1923), written for this project.
package net.minecraft;

public class class_1923 {
    public int field_9180;
    public int field_9181;
}
