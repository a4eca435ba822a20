// Stand-in for Minecraft 1.14.4's net.minecraft.client.gui.DrawableHelper (intermediary class_332), written for this project.
package net.minecraft;

public class class_332 {
    public static void blit(int a0, int a1, float a2, float a3, int a4, int a5, int a6, int a7) {  }
}
