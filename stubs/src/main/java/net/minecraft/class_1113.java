// Stand-in for Minecraft 1.14.4's net.minecraft.client.sound.SoundInstance (intermediary class_1113), written for this project.
package net.minecraft;

public interface class_1113 {
}
