// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.ChunkPos (intermediary class_1923), written for this project.
package net.minecraft;

/** A chunk's column position: chunk x and z (block coordinate >> 4). */
public class class_1923 {
    /** z */
    public int field_9180;
    /** x */
    public int field_9181;

    public class_1923(int x, int z) {
        this.field_9181 = x;
        this.field_9180 = z;
    }

    /** The chunk that holds the block position. */
    public class_1923(class_2338 pos) {
        this(pos.method_10263() >> 4, pos.method_10260() >> 4);
    }

    /** Lowest block x of the chunk. */
    public int method_8326() {
        return field_9181 << 4;
    }

    /** Lowest block z of the chunk. */
    public int method_8328() {
        return field_9180 << 4;
    }

    /** Highest block x of the chunk. */
    public int method_8327() {
        return (field_9181 << 4) + 15;
    }

    /** Highest block z of the chunk. */
    public int method_8329() {
        return (field_9180 << 4) + 15;
    }

    /** Packs x and z into one long (x in the low 32 bits). */
    public long method_8324() {
        return method_8331(field_9181, field_9180);
    }

    public static long method_8331(int x, int z) {
        return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof class_1923)) {
            return false;
        }
        class_1923 other = (class_1923) o;
        return field_9181 == other.field_9181 && field_9180 == other.field_9180;
    }

    @Override
    public int hashCode() {
        return 31 * field_9181 + field_9180;
    }

    @Override
    public String toString() {
        return "[" + field_9181 + ", " + field_9180 + "]";
    }
}
