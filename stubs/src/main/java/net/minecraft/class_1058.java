// Stand-in for Minecraft 1.14.4's net.minecraft.client.texture.Sprite (intermediary class_1058), written for this project.
package net.minecraft;

public class class_1058 {
    public float method_4570(double a0) { return 0; }
    public float method_4575() { return 0; }
    public float method_4577() { return 0; }
    public float method_4580(double a0) { return 0; }
    public float method_4593() { return 0; }
    public float method_4594() { return 0; }
}
