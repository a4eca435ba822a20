// Stand-in for Minecraft 1.14.4's net.minecraft.client.texture.SpriteAtlasTexture (intermediary class_1059), written for this project.
package net.minecraft;

public class class_1059 implements class_1062 {
    public static class_2960 field_5275;
    public class_1058 method_4607(String a0) { return null; }
}
