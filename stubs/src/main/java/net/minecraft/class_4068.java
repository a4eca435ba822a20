// Stand-in for Minecraft 1.14.4's net.minecraft.client.gui.Drawable (intermediary class_4068), written for this project.
package net.minecraft;

/** Something a screen draws each frame, given the mouse position and the partial tick. */
public interface class_4068 {
    default void render(int mouseX, int mouseY, float delta) {  }
}
