// Stand-in for Minecraft 1.14.4's net.minecraft.util.BlockMirror (intermediary class_2415), written for this project.
package net.minecraft;

/** A mirror: none, left-right (flips z: north and south swap) or front-back (flips x: east and west swap). */
public class class_2415 {
    /** NONE */
    public static final class_2415 field_11302 = new class_2415("none", null);
    /** LEFT_RIGHT */
    public static final class_2415 field_11300 = new class_2415("left_right", class_2350.class_2351.field_11051);
    /** FRONT_BACK */
    public static final class_2415 field_11301 = new class_2415("front_back", class_2350.class_2351.field_11048);

    private final String name;
    /** The axis whose directions the mirror flips, or null. */
    private final class_2350.class_2351 flippedAxis;

    protected class_2415(String name, class_2350.class_2351 flippedAxis) {
        this.name = name;
        this.flippedAxis = flippedAxis;
    }

    public static class_2415[] values() {
        return new class_2415[] {field_11302, field_11300, field_11301};
    }

    /**
     * The rotation that gives the mirrored direction for a facing: a half turn when the facing lies on the flipped
     * axis, none otherwise.
     */
    public class_2470 method_10345(class_2350 direction) {
        return flippedAxis != null && direction.method_10166() == flippedAxis ? class_2470.field_11464 : class_2470.field_11467;
    }

    /** The mirrored direction. */
    public class_2350 method_10343(class_2350 direction) {
        return flippedAxis != null && direction.method_10166() == flippedAxis ? direction.method_10153() : direction;
    }

    @Override
    public String toString() {
        return name;
    }
}
