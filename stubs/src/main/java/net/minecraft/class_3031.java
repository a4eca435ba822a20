// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.feature.Feature (intermediary class_3031), written for this project.
package net.minecraft;

public class class_3031<FC extends class_3037> {
    public static class_3031<class_3124> field_13517;
    public class_3031(java.util.function.Function<com.mojang.datafixers.Dynamic<?>, ? extends FC> factory, boolean notify) {}
    public boolean method_13151(class_1936 world, class_2794<? extends class_2888> generator, java.util.Random random, class_2338 pos, FC config) { return false; }
}
