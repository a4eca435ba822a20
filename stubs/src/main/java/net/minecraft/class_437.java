// Stand-in for Minecraft 1.14.4's net.minecraft.client.gui.screen.Screen (intermediary class_437), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A screen. The client opens it by calling {@link #init(class_310, int, int)}, which sets the client, font, item
 * renderer and size, clears the widgets and calls the subclass's {@link #init()} to add them again. Each frame the
 * client calls {@link #render}, which draws the buttons; clicks go to {@link #mouseClicked}, which hands them to the
 * child elements in order until one takes it. {@link #onClose()} asks the client to close the screen.
 */
public class class_437 extends class_332 implements class_4068, class_364 {
    /** GLFW key code of Escape. */
    public static final int KEY_ESCAPE = 256;

    protected final class_2561 title;
    protected final List<class_339> buttons = new ArrayList<>();
    protected final List<class_364> children = new ArrayList<>();
    public class_310 minecraft;
    public class_327 font;
    protected class_918 itemRenderer;
    public int width;
    public int height;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** Opens the screen on the client at the given size (also called again when the window is resized). */
    public void init(class_310 client, int width, int height) {
        this.minecraft = client;
        this.font = client.field_1772;
        this.itemRenderer = client.method_1480();
        this.width = width;
        this.height = height;
        this.buttons.clear();
        this.children.clear();
        init();
    }

    /** Adds the screen's widgets; called by {@link #init(class_310, int, int)}. */
    protected void init() {}

    /** Adds a button: drawn by {@link #render} and given clicks by {@link #mouseClicked}. */
    protected <T extends class_339> T addButton(T button) {
        this.buttons.add(button);
        this.children.add(button);
        return button;
    }

    /** Draws every button. */
    @Override
    public void render(int mouseX, int mouseY, float delta) {
        for (class_339 button : this.buttons) {
            button.render(mouseX, mouseY, delta);
        }
    }

    /** Gives the click to each child element in turn; true once one has taken it. */
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (class_364 child : new ArrayList<>(this.children)) {
            if (child.mouseClicked(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    /** Escape closes the screen when {@link #shouldCloseOnEsc()}. */
    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode == KEY_ESCAPE && shouldCloseOnEsc()) {
            onClose();
            return true;
        }
        return false;
    }

    public boolean shouldCloseOnEsc() {
        return true;
    }

    /** Closes this screen: the client opens no screen instead. */
    public void onClose() {
        this.minecraft.method_1507(null);
    }

    /** Called by the client when the screen is replaced or closed. */
    public void removed() {
    }

    /** Called by the client once per tick while the screen is open. */
    public void tick() {
    }

    /** Darkens what lies behind the screen with a translucent gradient over the whole screen. */
    public void renderBackground() {
        fillGradient(0, 0, this.width, this.height, 0xC0101010, 0xD0101010);
    }

    /** Whether the game pauses while this screen is open (single player). */
    public boolean isPauseScreen() {
        return true;
    }

    public class_2561 getTitle() {
        return title;
    }

    /** The buttons added by {@link #init()}, in order. */
    public List<class_339> getButtons() {
        return Collections.unmodifiableList(buttons);
    }

    /** The elements that get input, in order. */
    public List<? extends class_364> children() {
        return Collections.unmodifiableList(children);
    }
}
