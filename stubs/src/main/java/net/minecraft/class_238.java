// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.Box (intermediary class_238), written for this project.
package net.minecraft;

/** An immutable axis-aligned box; the constructor sorts the corners. Operations return new boxes. */
public class class_238 {
    /** minX */
    public final double field_1323;
    /** minY */
    public final double field_1322;
    /** minZ */
    public final double field_1321;
    /** maxX */
    public final double field_1320;
    /** maxY */
    public final double field_1325;
    /** maxZ */
    public final double field_1324;

    /** The unit box of the block. */
    public class_238(class_2338 pos) {
        this(pos.method_10263(), pos.method_10264(), pos.method_10260(),
                pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
    }

    /** The box between two block positions' corners (both inclusive as block corners: from a to b). */
    public class_238(class_2338 a, class_2338 b) {
        this(a.method_10263(), a.method_10264(), a.method_10260(), b.method_10263(), b.method_10264(), b.method_10260());
    }

    public class_238(class_243 a, class_243 b) {
        this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350);
    }

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_1323 = Math.min(x1, x2);
        this.field_1322 = Math.min(y1, y2);
        this.field_1321 = Math.min(z1, z2);
        this.field_1320 = Math.max(x1, x2);
        this.field_1325 = Math.max(y1, y2);
        this.field_1324 = Math.max(z1, z2);
    }

    /** Grows the box by x, y, z on both sides of each axis (negative values shrink it). */
    public class_238 method_1009(double x, double y, double z) {
        return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    /** Grows the box by value on every side. */
    public class_238 method_1014(double value) {
        return method_1009(value, value, value);
    }

    /** Shrinks the box by value on every side. */
    public class_238 method_1011(double value) {
        return method_1014(-value);
    }

    /**
     * Extends the box in the direction of each component: a positive value moves the max side, a negative one the
     * min side.
     */
    public class_238 method_1012(double x, double y, double z) {
        double minX = field_1323;
        double minY = field_1322;
        double minZ = field_1321;
        double maxX = field_1320;
        double maxY = field_1325;
        double maxZ = field_1324;
        if (x < 0.0D) {
            minX += x;
        } else {
            maxX += x;
        }
        if (y < 0.0D) {
            minY += y;
        } else {
            maxY += y;
        }
        if (z < 0.0D) {
            minZ += z;
        } else {
            maxZ += z;
        }
        return new class_238(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public class_238 method_989(double x, double y, double z) {
        return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    public class_238 method_996(class_2338 pos) {
        return method_989(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    public class_238 method_997(class_243 vec) {
        return method_989(vec.field_1352, vec.field_1351, vec.field_1350);
    }

    /** The smallest box holding both boxes. */
    public class_238 method_991(class_238 other) {
        return new class_238(Math.min(field_1323, other.field_1323), Math.min(field_1322, other.field_1322),
                Math.min(field_1321, other.field_1321), Math.max(field_1320, other.field_1320),
                Math.max(field_1325, other.field_1325), Math.max(field_1324, other.field_1324));
    }

    /** The overlap of both boxes (may be inverted, and so sorted into a thin box, when they do not overlap). */
    public class_238 method_999(class_238 other) {
        return new class_238(Math.max(field_1323, other.field_1323), Math.max(field_1322, other.field_1322),
                Math.max(field_1321, other.field_1321), Math.min(field_1320, other.field_1320),
                Math.min(field_1325, other.field_1325), Math.min(field_1324, other.field_1324));
    }

    /** True when the boxes overlap with a volume (touching faces do not count). */
    public boolean method_994(class_238 other) {
        return method_1003(other.field_1323, other.field_1322, other.field_1321, other.field_1320, other.field_1325, other.field_1324);
    }

    public boolean method_1003(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return field_1323 < maxX && field_1320 > minX && field_1322 < maxY && field_1325 > minY && field_1321 < maxZ
                && field_1324 > minZ;
    }

    /** True when the point lies inside (min inclusive, max exclusive). */
    public boolean method_1006(class_243 vec) {
        return method_1008(vec.field_1352, vec.field_1351, vec.field_1350);
    }

    public boolean method_1008(double x, double y, double z) {
        return x >= field_1323 && x < field_1320 && y >= field_1322 && y < field_1325 && z >= field_1321 && z < field_1324;
    }

    public class_243 method_1005() {
        return new class_243((field_1323 + field_1320) / 2.0D, (field_1322 + field_1325) / 2.0D, (field_1321 + field_1324) / 2.0D);
    }

    public double method_17939() {
        return field_1320 - field_1323;
    }

    public double method_17940() {
        return field_1325 - field_1322;
    }

    public double method_17941() {
        return field_1324 - field_1321;
    }

    public double method_995() {
        return (method_17939() + method_17940() + method_17941()) / 3.0D;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof class_238)) {
            return false;
        }
        class_238 b = (class_238) o;
        return Double.compare(b.field_1323, field_1323) == 0 && Double.compare(b.field_1322, field_1322) == 0
                && Double.compare(b.field_1321, field_1321) == 0 && Double.compare(b.field_1320, field_1320) == 0
                && Double.compare(b.field_1325, field_1325) == 0 && Double.compare(b.field_1324, field_1324) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[] {field_1323, field_1322, field_1321, field_1320, field_1325, field_1324});
    }

    @Override
    public String toString() {
        return "box[" + field_1323 + ", " + field_1322 + ", " + field_1321 + " -> " + field_1320 + ", " + field_1325 + ", "
                + field_1324 + "]";
    }
}
