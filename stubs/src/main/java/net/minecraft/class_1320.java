// Stand-in for Minecraft 1.14.4's net.minecraft.entity.attribute.EntityAttribute (intermediary class_1320), written for this project.
package net.minecraft;

/** An attribute an entity can have (max health, speed ...): its id, default value and allowed range. */
public class class_1320 {
    private final String id;
    private final double defaultValue;
    private final double minValue;
    private final double maxValue;

    public class_1320(String id, double defaultValue, double minValue, double maxValue) {
        if (minValue > maxValue || defaultValue < minValue || defaultValue > maxValue) {
            throw new IllegalArgumentException("Bad range for attribute " + id);
        }
        this.id = id;
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public String getId() {
        return id;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    /** The value brought into the attribute's range. */
    public double clamp(double value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    @Override
    public String toString() {
        return id;
    }
}
