// Stand-in for Minecraft 1.14.4's net.minecraft.entity.player.HungerManager (intermediary class_1702), written for this project.
package net.minecraft;

public class class_1702 {
    public void method_7585(int a0, float a1) {  }
}
