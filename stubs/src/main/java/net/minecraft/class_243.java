// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.Vec3d (intermediary class_243), written for this project.
package net.minecraft;

/** A double vector. Operations return new vectors. */
public class class_243 {
    /** The zero vector. */
    public static final class_243 field_1353 = new class_243(0.0D, 0.0D, 0.0D);

    /** z */
    public double field_1350;
    /** y */
    public double field_1351;
    /** x */
    public double field_1352;

    public class_243(double x, double y, double z) {
        // These fields are not final, so a vector can be changed after construction, unlike
        // Minecraft's Vec3d, whose x, y and z are final.
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    /** The integer vector as doubles (a block position's corner). */
    public class_243(class_2382 vec) {
        this(vec.method_10263(), vec.method_10264(), vec.method_10260());
    }

    public double method_10216() {
        return field_1352;
    }

    public double method_10214() {
        return field_1351;
    }

    public double method_10215() {
        return field_1350;
    }

    public class_243 method_1023(double x, double y, double z) {
        return method_1031(-x, -y, -z);
    }

    public class_243 method_1020(class_243 other) {
        return method_1023(other.field_1352, other.field_1351, other.field_1350);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public class_243 method_1019(class_243 other) {
        return method_1031(other.field_1352, other.field_1351, other.field_1350);
    }

    public class_243 method_1021(double factor) {
        return new class_243(field_1352 * factor, field_1351 * factor, field_1350 * factor);
    }

    public class_243 method_18805(double fx, double fy, double fz) {
        return new class_243(field_1352 * fx, field_1351 * fy, field_1350 * fz);
    }

    public double method_1026(class_243 other) {
        return field_1352 * other.field_1352 + field_1351 * other.field_1351 + field_1350 * other.field_1350;
    }

    public double method_1027() {
        return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350;
    }

    public double method_1033() {
        return Math.sqrt(method_1027());
    }

    /** This vector scaled to length 1, or the zero vector when it is (almost) zero. */
    public class_243 method_1029() {
        double length = method_1033();
        return length < 1.0E-4D ? field_1353 : new class_243(field_1352 / length, field_1351 / length, field_1350 / length);
    }

    public double method_1025(class_243 other) {
        double dx = other.field_1352 - field_1352;
        double dy = other.field_1351 - field_1351;
        double dz = other.field_1350 - field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_1028(double x, double y, double z) {
        return method_1025(new class_243(x, y, z));
    }

    public double method_1022(class_243 other) {
        return Math.sqrt(method_1025(other));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof class_243)) {
            return false;
        }
        class_243 other = (class_243) o;
        return Double.compare(other.field_1352, field_1352) == 0 && Double.compare(other.field_1351, field_1351) == 0
                && Double.compare(other.field_1350, field_1350) == 0;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(field_1352);
        int hash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(field_1351);
        hash = 31 * hash + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(field_1350);
        return 31 * hash + (int) (bits ^ bits >>> 32);
    }

    @Override
    public String toString() {
        return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")";
    }
}
