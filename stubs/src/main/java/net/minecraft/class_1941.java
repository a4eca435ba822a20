// Stand-in for Minecraft 1.14.4's net.minecraft.world.CollisionView (intermediary class_1941), written for this project.
package net.minecraft;

public interface class_1941 extends class_1922 {
    default boolean method_8608() { return false; }
    default class_2791 method_16955(class_2338 a0) { return null; }
}
