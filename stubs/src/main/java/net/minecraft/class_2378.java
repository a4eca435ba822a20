// Stand-in for Minecraft 1.14.4's net.minecraft.util.registry.Registry (intermediary class_2378), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Entries by id in registration order; an id registered twice keeps the newer entry. */
public abstract class class_2378<T> implements Iterable<T> {
    public static final class_2378<class_2591<?>> field_11137 = new class_2348<>(null);
    public static final class_2378<class_3031<?>> field_11138 = new class_2348<>(null);
    public static final class_2378<class_2396<? extends class_2394>> field_11141 = new class_2348<>(null);
    public static final class_2348<class_1792> field_11142 = new class_2348<>("air");
    public static final class_2348<class_1842> field_11143 = new class_2348<>("empty");
    public static final class_2348<class_1299<?>> field_11145 = new class_2348<>("pig");
    public static final class_2348<class_2248> field_11146 = new class_2348<>("air");
    public static final class_2378<class_1959> field_11153 = new class_2348<>(null);
    public static final class_2378<class_3414> field_11156 = new class_2348<>(null);
    public static final class_2378<class_1291> field_11159 = new class_2348<>(null);
    public static final class_2378<class_3956<?>> field_17597 = new class_2348<>(null);
    public static final class_2378<class_1865<?>> field_17598 = new class_2348<>(null);

    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final List<T> rawIds = new ArrayList<>();

    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    /** The id the entry was registered under, or null. */
    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    public boolean containsId(class_2960 id) {
        return byId.containsKey(id);
    }

    /** The entry's numeric id, in registration order, or -1. */
    public int method_10249(T entry) {
        // Finds the entry with equals through a linear scan of the list, whereas Minecraft's
        // registry looks raw ids up by object identity in a hash table.
        return rawIds.indexOf(entry);
    }

    public T get(int rawId) {
        return rawId >= 0 && rawId < rawIds.size() ? rawIds.get(rawId) : null;
    }

    public <V extends T> V add(class_2960 id, V entry) {
        T old = byId.put(id, entry);
        if (old != null) {
            ids.remove(old);
            rawIds.set(rawIds.indexOf(old), entry);
        } else {
            rawIds.add(entry);
        }
        ids.put(entry, id);
        return entry;
    }

    public static <V, T extends V> T method_10226(class_2378<V> registry, String id, T entry) {
        return method_10230(registry, new class_2960(id), entry);
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return registry.add(id, entry);
    }

    @Override
    public Iterator<T> iterator() {
        // Iterates over a copy of the entries, so adding entries during the loop neither shows
        // them nor throws; Minecraft's registry iterates its live table.
        return new ArrayList<>(rawIds).iterator();
    }
}
