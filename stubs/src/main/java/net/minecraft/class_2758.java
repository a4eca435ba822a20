// Stand-in for Minecraft 1.14.4's net.minecraft.state.property.IntProperty (intermediary class_2758), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/** An integer property whose values run from min to max (both included), e.g. a crop's age 0..7. */
public class class_2758 implements class_2769<Integer> {
    private final String name;
    private final List<Integer> values;

    protected class_2758(String name, int min, int max) {
        if (min < 0) {
            throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
        }
        if (max <= min) {
            throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
        }
        this.name = name;
        List<Integer> list = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            list.add(i);
        }
        this.values = Collections.unmodifiableList(list);
    }

    public static class_2758 method_11867(String name, int min, int max) {
        return new class_2758(name, min, max);
    }

    @Override
    public String method_11899() {
        return name;
    }

    @Override
    public Collection<Integer> method_11898() {
        return values;
    }

    @Override
    public Class<Integer> method_11902() {
        return Integer.class;
    }

    @Override
    public Optional<Integer> method_11900(String value) {
        try {
            Integer parsed = Integer.valueOf(value);
            return values.contains(parsed) ? Optional.of(parsed) : Optional.<Integer>empty();
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }

    @Override
    public String method_11901(Integer value) {
        return value.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof class_2758)) {
            return false;
        }
        class_2758 other = (class_2758) o;
        return name.equals(other.name) && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * Integer.class.hashCode() + name.hashCode()) + values.hashCode();
    }

    @Override
    public String toString() {
        // Unlike the game's version, which also prints the value class as a clazz entry, this
        // string holds only the name and the values.
        return "IntProperty{name=" + name + ", values=" + values + "}";
    }
}
