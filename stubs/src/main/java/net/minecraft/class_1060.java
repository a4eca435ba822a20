// Stand-in for Minecraft 1.14.4's net.minecraft.client.texture.TextureManager (intermediary class_1060), written for this project.
package net.minecraft;

public class class_1060 {
    public void method_4618(class_2960 a0) {  }
    public class_1062 method_4619(class_2960 a0) { return null; }
}
