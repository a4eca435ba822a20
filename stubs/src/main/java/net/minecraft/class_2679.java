// Stand-in for Minecraft 1.14.4's net.minecraft.state.AbstractState (intermediary class_2679), written for this project.
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One combination of property values of an owner (a block). The owner's StateManager makes every combination once
 * and links them, so changing a value returns the shared sibling state and states can be compared with ==.
 */
public abstract class class_2679<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> entries;
    /** For each property and value, the state that differs from this one only there. Filled by the StateManager. */
    private Map<class_2769<?>, Map<Comparable<?>, S>> withTable;

    protected class_2679(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.owner = owner;
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    /** Every property with its value, in the order the properties were added. */
    public Map<class_2769<?>, Comparable<?>> method_11656() {
        return entries;
    }

    public Collection<class_2769<?>> method_11569() {
        return entries.keySet();
    }

    /** True when this state has the property. */
    public <T extends Comparable<T>> boolean method_11570(class_2769<T> property) {
        return entries.containsKey(property);
    }

    /** The value of the property; throws IllegalArgumentException when the state lacks it. */
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return property.method_11902().cast(value);
    }

    /**
     * The state with the property set to value; throws IllegalArgumentException when the state lacks the property or
     * the property does not allow the value.
     */
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        Comparable<?> current = entries.get(property);
        if (current == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        if (current.equals(value)) {
            @SuppressWarnings("unchecked")
            S self = (S) this;
            return self;
        }
        S sibling = withTable.get(property).get(value);
        if (sibling == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner
                    + ", it is not an allowed value");
        }
        return sibling;
    }

    /** The state with the property moved to its next value (after the last comes the first). */
    public <T extends Comparable<T>> S method_11572(class_2769<T> property) {
        T current = method_11654(property);
        java.util.Iterator<T> it = property.method_11898().iterator();
        T first = null;
        while (it.hasNext()) {
            T value = it.next();
            if (first == null) {
                first = value;
            }
            if (value.equals(current)) {
                return method_11657(property, it.hasNext() ? it.next() : first);
            }
        }
        return method_11657(property, first);
    }

    /** Links this state to its siblings; states maps each full value combination of the owner to its state. */
    public void method_11571(Map<Map<class_2769<?>, Comparable<?>>, S> states) {
        if (withTable != null) {
            throw new IllegalStateException("State links already made");
        }
        Map<class_2769<?>, Map<Comparable<?>, S>> table = new HashMap<>();
        for (Map.Entry<class_2769<?>, Comparable<?>> entry : entries.entrySet()) {
            class_2769<?> property = entry.getKey();
            Map<Comparable<?>, S> byValue = new HashMap<>();
            for (Object value : property.method_11898()) {
                if (!value.equals(entry.getValue())) {
                    Map<class_2769<?>, Comparable<?>> key = new LinkedHashMap<>(entries);
                    key.put(property, (Comparable<?>) value);
                    byValue.put((Comparable<?>) value, states.get(key));
                }
            }
            table.put(property, byValue);
        }
        this.withTable = table;
    }

    /** owner[name=value,...], e.g. "minecraft:wheat[age=7]". */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(owner));
        if (!entries.isEmpty()) {
            sb.append('[');
            boolean first = true;
            for (Map.Entry<class_2769<?>, Comparable<?>> entry : entries.entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                sb.append(entry.getKey().method_11899()).append('=').append(valueName(entry.getKey(), entry.getValue()));
            }
            sb.append(']');
        }
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(class_2769<T> property, Comparable<?> value) {
        return property.method_11901((T) value);
    }
}
