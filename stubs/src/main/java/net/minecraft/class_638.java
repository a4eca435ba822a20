// Stand-in for Minecraft 1.14.4's net.minecraft.client.world.ClientWorld (intermediary class_638), written for this project.
package net.minecraft;

public class class_638 extends class_1937 {
    public void method_2942(int a0, class_1297 a1) {  }
}
