// Stand-in for Minecraft 1.14.4's net.minecraft.client.sound.PositionedSoundInstance (intermediary class_1109), written for this project.
package net.minecraft;

/** A sound played once at a fixed place (or, for {@link #method_4758 master} sounds, without one). */
public class class_1109 implements class_1113 {
    private final class_3414 sound;
    private final class_3419 category;
    private final float volume;
    private final float pitch;
    private final double x;
    private final double y;
    private final double z;

    public class_1109(class_3414 sound, class_3419 category, float volume, float pitch, double x, double y, double z) {
        this.sound = sound;
        this.category = category;
        this.volume = volume;
        this.pitch = pitch;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** A sound in the MASTER category at volume 0.25, not placed in the world (GUI clicks, page turns). */
    public static class_1109 method_4758(class_3414 sound, float pitch) {
        return new class_1109(sound, class_3419.field_15250, 0.25F, pitch, 0.0, 0.0, 0.0);
    }

    @Override
    public class_3414 getSound() {
        return sound;
    }

    @Override
    public class_3419 getCategory() {
        return category;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public float getPitch() {
        return pitch;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }

    @Override
    public double getZ() {
        return z;
    }

    @Override
    public String toString() {
        return "PositionedSoundInstance{" + sound + ", " + category + ", volume=" + volume + ", pitch=" + pitch + "}";
    }
}
