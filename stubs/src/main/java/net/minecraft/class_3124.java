// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.feature.OreFeatureConfig (intermediary class_3124), written for this project.
package net.minecraft;

public class class_3124 implements class_3037 {
    public class_3124(class_3124.class_3125 a0, class_2680 a1, int a2) {}
    public enum class_3125 {
        field_13730;
    }
}
