// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.feature.DefaultFeatureConfig (intermediary class_3111), written for this project.
package net.minecraft;

public class class_3111 implements class_3037 {
    public class_3111() {}
    public static class_3111 method_13565(com.mojang.datafixers.Dynamic a0) { return null; }
}
