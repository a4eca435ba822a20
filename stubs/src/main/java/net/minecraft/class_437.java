// Stand-in for Minecraft 1.14.4's net.minecraft.client.gui.screen.Screen (intermediary class_437), written for this project.
package net.minecraft;

public class class_437 extends class_332 implements class_4068, class_364 {
    public class_310 minecraft;
    public class_327 font;
    public int width;
    protected class_437(class_2561 title) {}
    protected void init() {}
    public void onClose() {  }
    public void renderBackground() {  }
    protected <T extends class_339> T addButton(T button) { return button; }
}
