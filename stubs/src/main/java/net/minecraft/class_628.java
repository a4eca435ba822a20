// Stand-in for Minecraft 1.14.4's net.minecraft.client.model.Box (intermediary class_628), written for this project.
package net.minecraft;

public class class_628 {
    public class_628(class_630 a0, int a1, int a2, float a3, float a4, float a5, int a6, int a7, int a8, float a9, boolean a10) {}
}
