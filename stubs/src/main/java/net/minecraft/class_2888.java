// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.chunk.ChunkGeneratorConfig (intermediary class_2888), written for this project.
package net.minecraft;

/** A chunk generator's settings; the stand-in's flat generator has none. */
public class class_2888 {
}
