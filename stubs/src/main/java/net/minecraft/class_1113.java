// Stand-in for Minecraft 1.14.4's net.minecraft.client.sound.SoundInstance (intermediary class_1113), written for this project.
package net.minecraft;

/** A sound to play: which event, in which category, how loud and at what pitch, where. */
public interface class_1113 {
    class_3414 getSound();

    class_3419 getCategory();

    float getVolume();

    float getPitch();

    double getX();

    double getY();

    double getZ();
}
