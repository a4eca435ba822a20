// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.Vec3i (intermediary class_2382), written for this project.
package net.minecraft;

/** An immutable integer vector; equal when x, y and z are equal. Ordered by y, then z, then x. */
public class class_2382 implements Comparable<class_2382> {
    /** The zero vector. */
    public static final class_2382 field_11176 = new class_2382(0, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Floors each coordinate. */
    public class_2382(double x, double y, double z) {
        this(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    /** Squared distance from this vector to the point (x, y, z). */
    public double method_10262(class_2382 other) {
        return method_10268(other.x, other.y, other.z, false);
    }

    /** Squared distance to (x, y, z); with treatAsBlockPos the point is compared to this vector's block centre. */
    public double method_10268(double px, double py, double pz, boolean treatAsBlockPos) {
        double offset = treatAsBlockPos ? 0.5D : 0.0D;
        double dx = x + offset - px;
        double dy = y + offset - py;
        double dz = z + offset - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    /** True when the squared distance to other is below distance squared. */
    public boolean method_19771(class_2382 other, double distance) {
        return method_10262(other) < distance * distance;
    }

    /** Sum of the absolute coordinate differences. */
    public int method_19455(class_2382 other) {
        return Math.abs(other.x - x) + Math.abs(other.y - y) + Math.abs(other.z - z);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof class_2382)) {
            return false;
        }
        class_2382 other = (class_2382) o;
        return x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public int compareTo(class_2382 other) {
        if (y != other.y) {
            return y - other.y;
        }
        if (z != other.z) {
            return z - other.z;
        }
        return x - other.x;
    }

    @Override
    public String toString() {
        return "[x=" + x + ", y=" + y + ", z=" + z + "]";
    }
}
