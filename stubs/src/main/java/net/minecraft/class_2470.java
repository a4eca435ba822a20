// Stand-in for Minecraft 1.14.4's net.minecraft.util.BlockRotation (intermediary class_2470), written for this project.
package net.minecraft;

/** A quarter-turn rotation about the vertical axis (seen from above): none, 90, 180 or 270 degrees clockwise. */
public class class_2470 {
    /** NONE */
    public static final class_2470 field_11467 = new class_2470("none", 0);
    /** CLOCKWISE_90 */
    public static final class_2470 field_11463 = new class_2470("clockwise_90", 1);
    /** CLOCKWISE_180 */
    public static final class_2470 field_11464 = new class_2470("180", 2);
    /** COUNTERCLOCKWISE_90 */
    public static final class_2470 field_11465 = new class_2470("counterclockwise_90", 3);

    private static final class_2470[] VALUES = {field_11467, field_11463, field_11464, field_11465};

    private final String name;
    private final int quarterTurns;

    protected class_2470(String name, int quarterTurns) {
        this.name = name;
        this.quarterTurns = quarterTurns;
    }

    public static class_2470[] values() {
        return VALUES.clone();
    }

    /** The rotation of this one followed by other. */
    public class_2470 method_10501(class_2470 other) {
        return VALUES[(quarterTurns + other.quarterTurns) & 3];
    }

    /** Rotates a horizontal direction; up and down stay as they are. */
    public class_2350 method_10503(class_2350 direction) {
        if (direction.method_10166() == class_2350.class_2351.field_11052) {
            return direction;
        }
        class_2350 result = direction;
        for (int i = 0; i < quarterTurns; i++) {
            result = result.method_10170();
        }
        return result;
    }

    @Override
    public String toString() {
        return name;
    }
}
