// Stand-in for Minecraft 1.14.4's net.minecraft.client.gui.widget.AbstractButtonWidget (intermediary class_339), written for this project.
package net.minecraft;

public class class_339 extends class_332 implements class_4068, class_364 {
    public int x;
    public int y;
    public boolean visible;
    public void renderButton(int a0, int a1, float a2) {  }
    public void playDownSound(class_1144 a0) {  }
    public boolean isHovered() { return false; }
}
