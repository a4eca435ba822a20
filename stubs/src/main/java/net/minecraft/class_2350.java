// Stand-in for Minecraft 1.14.4's net.minecraft.util.math.Direction (intermediary class_2350), written for this project.
package net.minecraft;

/**
 * The six block faces in the game's order (ids 0-5): DOWN, UP, NORTH, SOUTH, WEST, EAST.
 * North is -z, south +z, west -x, east +x. Horizontal ids (used for yaw) are SOUTH 0, WEST 1, NORTH 2, EAST 3.
 */
public enum class_2350 implements class_3542 {
    /** DOWN */
    field_11033(0, 1, -1, "down", class_2351.field_11052, 0, -1, 0),
    /** UP */
    field_11036(1, 0, -1, "up", class_2351.field_11052, 0, 1, 0),
    /** NORTH */
    field_11043(2, 3, 2, "north", class_2351.field_11051, 0, 0, -1),
    /** SOUTH */
    field_11035(3, 2, 0, "south", class_2351.field_11051, 0, 0, 1),
    /** WEST */
    field_11039(4, 5, 1, "west", class_2351.field_11048, -1, 0, 0),
    /** EAST */
    field_11034(5, 4, 3, "east", class_2351.field_11048, 1, 0, 0);

    private static final class_2350[] BY_HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};

    private final int id;
    private final int oppositeId;
    private final int horizontalId;
    private final String name;
    private final class_2351 axis;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    class_2350(int id, int oppositeId, int horizontalId, String name, class_2351 axis, int offsetX, int offsetY, int offsetZ) {
        this.id = id;
        this.oppositeId = oppositeId;
        this.horizontalId = horizontalId;
        this.name = name;
        this.axis = axis;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    /** Yaw in degrees this horizontal direction faces (south 0, west 90, north 180, east 270); 0 for up/down. */
    public float method_10144() {
        return (float) ((horizontalId & 3) * 90);
    }

    public int method_10146() {
        return id;
    }

    /** Horizontal id: SOUTH 0, WEST 1, NORTH 2, EAST 3; -1 for up/down. */
    public int method_10161() {
        return horizontalId;
    }

    public class_2350 method_10153() {
        return values()[oppositeId];
    }

    public class_2350.class_2351 method_10166() {
        return axis;
    }

    public int method_10148() {
        return offsetX;
    }

    public int method_10164() {
        return offsetY;
    }

    public int method_10165() {
        return offsetZ;
    }

    /** The unit offset of this direction. */
    public class_2382 method_10163() {
        return new class_2382(offsetX, offsetY, offsetZ);
    }

    /** Next horizontal direction clockwise seen from above (north -> east -> south -> west). */
    public class_2350 method_10170() {
        switch (this) {
            case field_11043: return field_11034;
            case field_11034: return field_11035;
            case field_11035: return field_11039;
            case field_11039: return field_11043;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    /** Next horizontal direction counter-clockwise seen from above (north -> west -> south -> east). */
    public class_2350 method_10160() {
        switch (this) {
            case field_11043: return field_11039;
            case field_11039: return field_11035;
            case field_11035: return field_11034;
            case field_11034: return field_11043;
            default: throw new IllegalStateException("Unable to get CCW facing of " + this);
        }
    }

    public String method_10151() {
        return name;
    }

    @Override
    public String method_15434() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Direction by id, wrapping around (id mod 6). */
    public static class_2350 method_10143(int id) {
        return values()[Math.abs(id % 6)];
    }

    /** Horizontal direction by horizontal id, wrapping around (id mod 4). */
    public static class_2350 method_10139(int horizontalId) {
        return BY_HORIZONTAL[Math.abs(horizontalId % 4)];
    }

    /** The horizontal direction an entity with this yaw (degrees) faces. */
    public static class_2350 method_10150(double yaw) {
        return method_10139((int) Math.floor(yaw / 90.0D + 0.5D) & 3);
    }

    /** The direction whose unit vector lies closest to (x, y, z). */
    public static class_2350 method_10147(float x, float y, float z) {
        class_2350 best = field_11043;
        float bestDot = -Float.MAX_VALUE;
        for (class_2350 direction : values()) {
            float dot = x * direction.offsetX + y * direction.offsetY + z * direction.offsetZ;
            if (dot > bestDot) {
                bestDot = dot;
                best = direction;
            }
        }
        return best;
    }

    /** The direction with this name ("north"), or null. */
    public static class_2350 method_10168(String name) {
        for (class_2350 direction : values()) {
            if (direction.name.equals(name)) {
                return direction;
            }
        }
        return null;
    }

    /** Axis: X, Y, Z. */
    public enum class_2351 implements class_3542 {
        /** X */
        field_11048("x"),
        /** Y */
        field_11052("y"),
        /** Z */
        field_11051("z");

        private final String name;

        class_2351(String name) {
            this.name = name;
        }

        public boolean method_10179() {
            return this == field_11052;
        }

        public boolean method_10178() {
            return this != field_11052;
        }

        @Override
        public String method_15434() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
