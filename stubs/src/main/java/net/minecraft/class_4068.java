// Stand-in for Minecraft 1.14.4's net.minecraft.client.gui.Drawable (intermediary class_4068), written for this project.
package net.minecraft;

public interface class_4068 {
    default void render(int a0, int a1, float a2) {  }
}
