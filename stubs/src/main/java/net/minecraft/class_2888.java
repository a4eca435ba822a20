// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.chunk.ChunkGeneratorConfig (intermediary class_2888), written for this project.
package net.minecraft;

public class class_2888 {
}
