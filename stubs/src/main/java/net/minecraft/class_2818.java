// Stand-in for Minecraft 1.14.4's net.minecraft.world.chunk.WorldChunk (intermediary class_2818), written for this project.
package net.minecraft;

public class class_2818 implements class_2791 {
    public class_2586 method_12201(class_2338 a0, class_2818.class_2819 a1) { return null; }
    public java.util.Map<class_2338, class_2586> method_12214() { return null; }
    public enum class_2819 {
        field_12859;
    }
}
