// Stand-in for Minecraft 1.14.4's net.minecraft.util.Tickable (intermediary class_3000), written for this project.
package net.minecraft;

public interface class_3000 {
    void method_16896();
}
