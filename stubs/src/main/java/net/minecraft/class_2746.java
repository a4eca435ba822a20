// Stand-in for Minecraft 1.14.4's net.minecraft.state.property.BooleanProperty (intermediary class_2746), written for this project.
package net.minecraft;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Optional;

/** A true/false property; its values are ordered true, false as in the game. */
public class class_2746 implements class_2769<Boolean> {
    private static final Collection<Boolean> VALUES = Collections.unmodifiableList(Arrays.asList(true, false));

    private final String name;

    protected class_2746(String name) {
        this.name = name;
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }

    @Override
    public String method_11899() {
        return name;
    }

    @Override
    public Collection<Boolean> method_11898() {
        return VALUES;
    }

    @Override
    public Class<Boolean> method_11902() {
        return Boolean.class;
    }

    @Override
    public Optional<Boolean> method_11900(String value) {
        if ("true".equals(value) || "false".equals(value)) {
            return Optional.of(Boolean.valueOf(value));
        }
        return Optional.empty();
    }

    @Override
    public String method_11901(Boolean value) {
        return value.toString();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_2746 && name.equals(((class_2746) o).name);
    }

    @Override
    public int hashCode() {
        return 31 * Boolean.class.hashCode() + name.hashCode();
    }

    @Override
    public String toString() {
        // Unlike the game's version, which also prints the value class as a clazz entry, this
        // string holds only the name and the values.
        return "BooleanProperty{name=" + name + ", values=" + VALUES + "}";
    }
}
