// Stand-in for Minecraft 1.14.4's net.minecraft.state.property.EnumProperty (intermediary class_2754), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** A property whose values are enum constants (in declaration order), named by their asString. */
public class class_2754<T extends Enum<T> & class_3542> implements class_2769<T> {
    private final String name;
    private final Class<T> type;
    private final List<T> values;
    private final Map<String, T> byName = new HashMap<>();

    protected class_2754(String name, Class<T> type, Collection<T> values) {
        if (values.isEmpty()) {
            throw new IllegalArgumentException("Trying to make empty EnumProperty '" + name + "'");
        }
        this.name = name;
        this.type = type;
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
        for (T value : this.values) {
            String valueName = value.method_15434();
            if (byName.containsKey(valueName)) {
                throw new IllegalArgumentException("Multiple values have the same name '" + valueName + "'");
            }
            byName.put(valueName, value);
        }
    }

    /** A property of every constant of the enum. */
    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) {
        return new class_2754<T>(name, type, Arrays.asList(type.getEnumConstants()));
    }

    /** A property of the given constants, in the given order. */
    @SafeVarargs
    public static <T extends Enum<T> & class_3542> class_2754<T> method_11849(String name, Class<T> type, T... values) {
        return new class_2754<T>(name, type, Arrays.asList(values));
    }

    @Override
    public String method_11899() {
        return name;
    }

    @Override
    public Collection<T> method_11898() {
        return values;
    }

    @Override
    public Class<T> method_11902() {
        return type;
    }

    @Override
    public Optional<T> method_11900(String valueName) {
        return Optional.ofNullable(byName.get(valueName));
    }

    @Override
    public String method_11901(T value) {
        return value.method_15434();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof class_2754)) {
            return false;
        }
        class_2754<?> other = (class_2754<?>) o;
        return name.equals(other.name) && type == other.type && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * type.hashCode() + name.hashCode()) + values.hashCode();
    }

    @Override
    public String toString() {
        // Unlike the game's version, which also prints the value class as a clazz entry, this
        // string holds only the name and the values.
        return getClass().getSimpleName() + "{name=" + name + ", values=" + values + "}";
    }
}
