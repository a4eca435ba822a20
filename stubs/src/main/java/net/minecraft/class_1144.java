// Stand-in for Minecraft 1.14.4's net.minecraft.client.sound.SoundManager (intermediary class_1144), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Plays sounds: nothing is heard, each sound played is recorded in order. */
public class class_1144 {
    private final List<class_1113> played = new ArrayList<>();

    public class_1144() {
    }

    public void method_4873(class_1113 sound) {
        if (sound == null) {
            throw new NullPointerException("sound");
        }
        this.played.add(sound);
    }

    /** The sounds played so far, oldest first. */
    public List<class_1113> getPlayedSounds() {
        return Collections.unmodifiableList(played);
    }
}
