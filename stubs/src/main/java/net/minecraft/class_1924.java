// Stand-in for Minecraft 1.14.4's net.minecraft.world.EntityView (intermediary class_1924), written for this project.
package net.minecraft;

public interface class_1924 {
    default <T extends class_1297> java.util.List<T> method_18467(Class<? extends T> type, class_238 box) { return null; }
    default class_1657 method_18470(java.util.UUID a0) { return null; }
}
