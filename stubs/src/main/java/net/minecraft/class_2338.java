// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.BlockPos (intermediary class_2338), written for this project.
package net.minecraft;

/** An immutable block position. Offsetting returns a new position. */
public class class_2338 extends class_2382 {
    /** (0, 0, 0). */
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    /** The block holding the point: each coordinate floored. */
    public class_2338(double x, double y, double z) {
        super(x, y, z);
    }

    /** The block the entity's position lies in. */
    public class_2338(class_1297 entity) {
        this(entity.field_5987, entity.field_6010, entity.field_6035);
    }

    public class_2338(class_243 pos) {
        this(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public class_2338(class_2382 vec) {
        this(vec.method_10263(), vec.method_10264(), vec.method_10260());
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this
                : new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    public class_2338 method_10080(double dx, double dy, double dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this
                : new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    public class_2338 method_10081(class_2382 offset) {
        return method_10069(offset.method_10263(), offset.method_10264(), offset.method_10260());
    }

    public class_2338 method_10059(class_2382 offset) {
        return method_10069(-offset.method_10263(), -offset.method_10264(), -offset.method_10260());
    }

    public class_2338 method_10084() {
        return method_10086(1);
    }

    public class_2338 method_10086(int n) {
        return method_10079(class_2350.field_11036, n);
    }

    public class_2338 method_10074() {
        return method_10087(1);
    }

    public class_2338 method_10087(int n) {
        return method_10079(class_2350.field_11033, n);
    }

    public class_2338 method_10095() {
        return method_10079(class_2350.field_11043, 1);
    }

    public class_2338 method_10072() {
        return method_10079(class_2350.field_11035, 1);
    }

    public class_2338 method_10067() {
        return method_10079(class_2350.field_11039, 1);
    }

    public class_2338 method_10078() {
        return method_10079(class_2350.field_11034, 1);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10079(direction, 1);
    }

    public class_2338 method_10079(class_2350 direction, int n) {
        return n == 0 ? this : new class_2338(method_10263() + direction.method_10148() * n,
                method_10264() + direction.method_10164() * n, method_10260() + direction.method_10165() * n);
    }

    /** Positions are already immutable: returns this. */
    public class_2338 method_10062() {
        return this;
    }

    /** Packs x (26 bits), y (12 bits) and z (26 bits) into one long. */
    public long method_10063() {
        return ((long) method_10263() & 0x3FFFFFFL) << 38 | ((long) method_10264() & 0xFFFL) << 26
                | ((long) method_10260() & 0x3FFFFFFL);
    }

    /** Unpacks a position packed by {@link #method_10063()}. */
    public static class_2338 method_10092(long packed) {
        int x = (int) (packed << 0 >> 38);
        int y = (int) (packed << 26 >> 52);
        int z = (int) (packed << 38 >> 38);
        return new class_2338(x, y, z);
    }

    /** Every position of the box between the two corners (inclusive), x fastest, then y, then z. */
    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        int minX = Math.min(a.method_10263(), b.method_10263());
        int minY = Math.min(a.method_10264(), b.method_10264());
        int minZ = Math.min(a.method_10260(), b.method_10260());
        int maxX = Math.max(a.method_10263(), b.method_10263());
        int maxY = Math.max(a.method_10264(), b.method_10264());
        int maxZ = Math.max(a.method_10260(), b.method_10260());
        // The box is built at once as a list holding a new immutable position for each block,
        // while the game's version yields one reused mutable position lazily.
        java.util.List<class_2338> list = new java.util.ArrayList<>();
        for (int z = minZ; z <= maxZ; z++) {
            for (int y = minY; y <= maxY; y++) {
                for (int x = minX; x <= maxX; x++) {
                    list.add(new class_2338(x, y, z));
                }
            }
        }
        return list;
    }
}
