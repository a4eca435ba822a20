// Stand-in for Minecraft 1.14.4's net.minecraft.entity.effect.StatusEffectInstance (intermediary class_1293), written for this project.
package net.minecraft;

/** A status effect given to an entity: its type, ticks left, amplifier (0 = level I) and display flags. */
public class class_1293 {
    private final class_1291 type;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;

    public class_1293(class_1291 type) {
        this(type, 0, 0);
    }

    public class_1293(class_1291 type, int duration) {
        this(type, duration, 0);
    }

    public class_1293(class_1291 type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    /** A copy of other. */
    public class_1293(class_1293 other) {
        this(other.type, other.duration, other.amplifier, other.ambient, other.showParticles);
    }

    /** getEffectType. */
    public class_1291 method_5579() {
        return type;
    }

    /** getDuration: ticks left. */
    public int method_5584() {
        return duration;
    }

    /** getAmplifier. */
    public int method_5578() {
        return amplifier;
    }

    /** isAmbient: given by a beacon-like source (an altar). */
    public boolean method_5591() {
        return ambient;
    }

    /** shouldShowParticles. */
    public boolean method_5581() {
        return showParticles;
    }

    /**
     * Takes over what is stronger in that (same type): a higher amplifier brings its duration with it; at the
     * same amplifier a longer duration wins. A non-ambient effect also clears the ambient flag.
     * @return whether anything changed
     */
    public boolean upgrade(class_1293 that) {
        if (that.type != type) {
            throw new IllegalArgumentException("Cannot upgrade " + this + " with " + that);
        }
        boolean changed = false;
        if (that.amplifier > amplifier) {
            amplifier = that.amplifier;
            duration = that.duration;
            changed = true;
        } else if (that.amplifier == amplifier && that.duration > duration) {
            duration = that.duration;
            changed = true;
        }
        if (ambient && !that.ambient) {
            ambient = false;
            changed = true;
        }
        if (that.showParticles != showParticles) {
            showParticles = that.showParticles;
            changed = true;
        }
        return changed;
    }

    /**
     * One tick of the effect on entity: while ticks are left, the type acts when its canApplyUpdateEffect
     * says so for the current duration, then one tick is used.
     * @return whether the effect is still active
     */
    public boolean update(class_1309 entity) {
        if (duration > 0) {
            if (type.method_5552(duration, amplifier)) {
                type.method_5572(entity, amplifier);
            }
            duration--;
        }
        return duration > 0;
    }

    public String getTranslationKey() {
        return type.getTranslationKey();
    }

    /** Writes "Id" (the type's raw registry id), "Amplifier", "Duration", "Ambient" and "ShowParticles". */
    public class_2487 toTag(class_2487 tag) {
        tag.putByte("Id", (byte) class_2378.field_11159.method_10249(type));
        tag.putByte("Amplifier", (byte) amplifier);
        tag.method_10569("Duration", duration);
        tag.method_10556("Ambient", ambient);
        tag.method_10556("ShowParticles", showParticles);
        return tag;
    }

    /** The effect a tag written by {@link #toTag} holds, or null when its type is unknown. */
    public static class_1293 fromTag(class_2487 tag) {
        class_1291 type = class_2378.field_11159.get(tag.getByte("Id") & 0xFF);
        if (type == null) {
            return null;
        }
        boolean showParticles = !tag.method_10545("ShowParticles") || tag.method_10577("ShowParticles");
        return new class_1293(type, tag.method_10550("Duration"), tag.getByte("Amplifier"), tag.method_10577("Ambient"),
                showParticles);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof class_1293)) {
            return false;
        }
        class_1293 that = (class_1293) o;
        return type == that.type && duration == that.duration && amplifier == that.amplifier && ambient == that.ambient;
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + duration;
        result = 31 * result + amplifier;
        return 31 * result + (ambient ? 1 : 0);
    }

    @Override
    public String toString() {
        return getTranslationKey() + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + duration
                + (showParticles ? "" : ", Particles: false");
    }
}
