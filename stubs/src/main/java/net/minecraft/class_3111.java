// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.feature.DefaultFeatureConfig (intermediary class_3111), written for this project.
package net.minecraft;

/** The settings of a feature that has none. */
public class class_3111 implements class_3037 {
    public class_3111() {
    }

    /** deserialize: there is nothing to read, so a new (empty) config. */
    public static class_3111 method_13565(com.mojang.datafixers.Dynamic<?> dynamic) {
        return new class_3111();
    }

    @Override
    public String toString() {
        return "default";
    }
}
