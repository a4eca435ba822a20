// Stand-in for Minecraft 1.14.4's net.minecraft.sound.SoundEvent (intermediary class_3414), written for this project.
package net.minecraft;

/** A sound, named by its id. */
public class class_3414 {
    private final class_2960 id;

    public class_3414(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return id;
    }

    @Override
    public String toString() {
        return "SoundEvent{" + id + "}";
    }
}
