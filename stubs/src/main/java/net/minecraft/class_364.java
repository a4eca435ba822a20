// Stand-in for Minecraft 1.14.4's net.minecraft.client.gui.Element (intermediary class_364), written for this project.
package net.minecraft;

/** Something on a screen that takes mouse and key input; each handler returns whether it used the event. */
public interface class_364 {
    /** A mouse button (0 left, 1 right) pressed at (mouseX, mouseY). */
    default boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }

    /** A key pressed (GLFW key code, e.g. 256 for Escape). */
    default boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }

    default boolean isMouseOver(double mouseX, double mouseY) { return false; }
}
