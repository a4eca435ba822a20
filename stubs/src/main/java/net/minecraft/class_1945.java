// Stand-in for Minecraft 1.14.4's net.minecraft.world.ModifiableWorld (intermediary class_1945), written for this project.
package net.minecraft;

public interface class_1945 {
    default boolean method_8649(class_1297 a0) { return false; }
    default boolean method_8651(class_2338 a0, boolean a1) { return false; }
    default boolean method_8652(class_2338 a0, class_2680 a1, int a2) { return false; }
}
