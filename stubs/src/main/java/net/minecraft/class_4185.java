// Stand-in for Minecraft 1.14.4's net.minecraft.client.gui.widget.ButtonWidget (intermediary class_4185), written for this project.
package net.minecraft;

/** A button: a click runs its press action. */
public class class_4185 extends class_339 {
    protected final class_4185.class_4241 onPress;

    public class_4185(int x, int y, int width, int height, String message, class_4185.class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    /** Runs the press action. */
    public void onPress() {
        this.onPress.onPress(this);
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        onPress();
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
