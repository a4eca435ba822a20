// Stand-in for Minecraft 1.14.4's net.minecraft.client.gui.Element (intermediary class_364), written for this project.
package net.minecraft;

public interface class_364 {
    default boolean mouseClicked(double a0, double a1, int a2) { return false; }
}
