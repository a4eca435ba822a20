// Stand-in for Minecraft 1.14.4's net.minecraft.client.sound.PositionedSoundInstance (intermediary class_1109), written for this project.
package net.minecraft;

public class class_1109 implements class_1113 {
    public static class_1109 method_4758(class_3414 a0, float a1) { return null; }
}
