// Stand-in for Minecraft 1.14.4's net.minecraft.client.gui.widget.AbstractButtonWidget (intermediary class_339), written for this project.
package net.minecraft;

/**
 * A rectangular widget at (x, y) with a size and a message. While {@link #visible} it is drawn each frame (its
 * hovered state is set from the mouse position first); while also {@link #active}, a left click inside it plays
 * its down sound through the client's sound manager and runs {@link #onClick}.
 */
public class class_339 extends class_332 implements class_4068, class_364 {
    public int x;
    public int y;
    protected int width;
    protected int height;
    protected String message;
    public boolean active = true;
    public boolean visible = true;
    protected boolean isHovered;

    public class_339(int x, int y, int width, int height, String message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    /** Draws the widget when visible; the hovered state follows the mouse. */
    @Override
    public void render(int mouseX, int mouseY, float delta) {
        if (this.visible) {
            this.isHovered = clicked(mouseX, mouseY);
            renderButton(mouseX, mouseY, delta);
        }
    }

    /** Draws the widget's body: a plain fill, lighter when hovered. */
    public void renderButton(int mouseX, int mouseY, float delta) {
        fill(this.x, this.y, this.x + this.width, this.y + this.height, this.isHovered ? 0xFFA0A0A0 : 0xFF707070);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (this.active && this.visible && button == 0 && clicked(mouseX, mouseY)) {
            playDownSound(class_310.method_1551().method_1483());
            onClick(mouseX, mouseY);
            return true;
        }
        return false;
    }

    /** Whether (mouseX, mouseY) lies inside the widget (left/top edges included, right/bottom excluded). */
    protected boolean clicked(double mouseX, double mouseY) {
        return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }

    @Override
    public boolean isMouseOver(double mouseX, double mouseY) {
        return this.active && this.visible && clicked(mouseX, mouseY);
    }

    /** Called after a click inside the active widget. */
    public void onClick(double mouseX, double mouseY) {
    }

    /** Plays the click sound "minecraft:ui.button.click" at pitch 1. */
    public void playDownSound(class_1144 soundManager) {
        class_2960 id = new class_2960("minecraft", "ui.button.click");
        class_3414 sound = class_2378.field_11156.method_10223(id);
        if (sound == null) {
            sound = new class_3414(id);
        }
        soundManager.method_4873(class_1109.method_4758(sound, 1.0F));
    }

    /** Whether the mouse was over the widget when it was last rendered. */
    public boolean isHovered() {
        return isHovered;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
