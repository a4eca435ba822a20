// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.MathHelper (intermediary class_3532), written for this project.
package net.minecraft;

/** Small math helpers, computed with java.lang.Math. */
public class class_3532 {
    /** floorMod for floats: the remainder with the sign of the divisor, e.g. -1 mod 4 = 3. */
    public static float method_15341(float dividend, float divisor) {
        return (dividend % divisor + divisor) % divisor;
    }

    /** floorMod for doubles: the remainder with the sign of the divisor. */
    public static double method_15367(double dividend, double divisor) {
        return (dividend % divisor + divisor) % divisor;
    }

    /** cos of an angle in radians. */
    public static float method_15362(float radians) {
        return (float) Math.cos(radians);
    }

    /** sin of an angle in radians. */
    public static float method_15374(float radians) {
        return (float) Math.sin(radians);
    }

    public static float method_15355(float value) {
        return (float) Math.sqrt(value);
    }

    public static int method_15357(double value) {
        return (int) Math.floor(value);
    }

    public static int method_15375(float value) {
        return (int) Math.floor(value);
    }

    public static int method_15384(double value) {
        return (int) Math.ceil(value);
    }

    public static float method_15379(float value) {
        return Math.abs(value);
    }

    public static int method_15340(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static double method_15350(double value, double min, double max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** Angle in degrees wrapped to [-180, 180). */
    public static float method_15393(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    /** Angle in degrees wrapped to [-180, 180). */
    public static double method_15338(double degrees) {
        double wrapped = degrees % 360.0D;
        if (wrapped >= 180.0D) {
            wrapped -= 360.0D;
        }
        if (wrapped < -180.0D) {
            wrapped += 360.0D;
        }
        return wrapped;
    }

    public static double method_15349(double y, double x) {
        return Math.atan2(y, x);
    }

    /** Linear interpolation from start to end by delta. */
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
