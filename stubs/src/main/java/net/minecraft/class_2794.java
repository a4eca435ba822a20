// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.chunk.ChunkGenerator (intermediary class_2794), written for this project.
package net.minecraft;

public class class_2794<C extends class_2888> {
    public int method_16397(int a0, int a1, class_2902.class_2903 a2) { return 0; }
}
