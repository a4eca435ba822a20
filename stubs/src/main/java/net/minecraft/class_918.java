// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.item.ItemRenderer (intermediary class_918), written for this project.
package net.minecraft;

public class class_918 {
    public void method_4009(class_1799 a0, class_809.class_811 a1) {  }
    public void method_4023(class_1799 a0, int a1, int a2) {  }
}
