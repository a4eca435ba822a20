// Stand-in for Minecraft 1.14.4's net.minecraft.sound.SoundEvent (intermediary class_3414), written for this project.
package net.minecraft;

public class class_3414 {
    public class_3414(class_2960 a0) {}
}
