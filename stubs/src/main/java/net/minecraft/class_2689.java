// Stand-in for Minecraft 1.14.4's net.minecraft.state.StateManager (intermediary class_2689), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every state of an owner: one per combination of its properties' values, made once by the Builder. The first
 * state has every property at its first value.
 */
public class class_2689<O, S extends class_2688<S>> {
    private final O owner;
    private final Map<String, class_2769<?>> properties;
    private final List<S> states;

    protected class_2689(O owner, Map<String, class_2769<?>> properties, class_2691<O, S> factory) {
        this.owner = owner;
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<class_2769<?>, Comparable<?>>());
        for (class_2769<?> property : this.properties.values()) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
                for (Object value : property.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                    extended.put(property, (Comparable<?>) value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> byValues = new LinkedHashMap<>();
        List<S> list = new ArrayList<>();
        for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
            S state = factory.create(owner, combination);
            byValues.put(combination, state);
            list.add(state);
        }
        for (S state : list) {
            if (state instanceof class_2679) {
                @SuppressWarnings("unchecked")
                class_2679<O, S> linked = (class_2679<O, S>) state;
                linked.method_11571(byValues);
            }
        }
        this.states = Collections.unmodifiableList(list);
    }

    /** The first state: every property at its first value. */
    public S method_11664() {
        return states.get(0);
    }

    public List<S> method_11662() {
        return states;
    }

    public O method_11660() {
        return owner;
    }

    public Collection<class_2769<?>> method_11659() {
        return properties.values();
    }

    /** The property with this name, or null. */
    public class_2769<?> method_11663(String name) {
        return properties.get(name);
    }

    /** Makes the state object for one value combination. */
    public interface class_2691<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> entries);
    }

    /** Collects an owner's properties, then builds its StateManager. */
    public static class class_2690<O, S extends class_2688<S>> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        /** Adds properties; a name used twice or a property with fewer than two values is refused. */
        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                if (property.method_11898().size() <= 1) {
                    throw new IllegalArgumentException(owner + " attempted use property " + property.method_11899()
                            + " with <= 1 possible values");
                }
                if (this.properties.containsKey(property.method_11899())) {
                    throw new IllegalArgumentException(owner + " has duplicate property: " + property.method_11899());
                }
                this.properties.put(property.method_11899(), property);
            }
            return this;
        }

        public class_2689<O, S> method_11668(class_2691<O, S> factory) {
            return new class_2689<O, S>(owner, properties, factory);
        }
    }
}
