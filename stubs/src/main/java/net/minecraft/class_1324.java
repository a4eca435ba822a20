// Stand-in for Minecraft 1.14.4's net.minecraft.entity.attribute.EntityAttributeInstance (intermediary class_1324), written for this project.
package net.minecraft;

/** One entity's value of an attribute: a base value (the attribute's default at first), kept in range. */
public class class_1324 {
    private final class_1320 attribute;
    private double baseValue;

    public class_1324(class_1320 attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.getDefaultValue();
    }

    public class_1320 getAttribute() {
        return attribute;
    }

    public double getBaseValue() {
        return baseValue;
    }

    /** setBaseValue. */
    public void method_6192(double value) {
        this.baseValue = value;
    }

    /** getValue: the base value clamped to the attribute's range (the stand-in has no modifiers). */
    public double method_6194() {
        return attribute.clamp(baseValue);
    }

    @Override
    public String toString() {
        return attribute.getId() + "=" + method_6194();
    }
}
