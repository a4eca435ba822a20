// Stand-in for Minecraft 1.14.4's net.minecraft.entity.data.DataTracker (intermediary class_2945), written for this project.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values an entity keeps under {@link class_2940} keys. Keys are made once per entity class by
 * {@link #method_12791}, with ids that go on from the highest id of the nearest superclass that has keys;
 * each entity starts tracking its keys (startTracking) in its initDataTracker, then reads and writes them.
 * A value written with a different value than it held marks the tracker dirty.
 */
public class class_2945 {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();

    private final class_1297 entity;
    private final Map<Integer, Entry<?>> entries = new LinkedHashMap<>();
    private boolean dirty;

    public class_2945(class_1297 entity) {
        this.entity = entity;
    }

    /** Makes a new key for the entity class owner, numbered after the keys of owner and its superclasses. */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) {
        synchronized (LAST_IDS) {
            int id;
            if (LAST_IDS.containsKey(owner)) {
                id = LAST_IDS.get(owner) + 1;
            } else {
                id = 0;
                for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass()) {
                    if (LAST_IDS.containsKey(c)) {
                        id = LAST_IDS.get(c) + 1;
                        break;
                    }
                }
            }
            if (id > 254) {
                throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
            }
            LAST_IDS.put(owner, id);
            return new class_2940<>(id, handler);
        }
    }

    /** Starts tracking key with its first value; a key may be tracked only once per tracker. */
    public <T> void method_12784(class_2940<T> key, T value) {
        if (entries.containsKey(key.getId())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.getId() + "!");
        }
        entries.put(key.getId(), new Entry<>(key, key.getType().copy(value)));
    }

    /** The value under key; a key that was never tracked is an error. */
    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        return ((Entry<T>) entry(key)).value;
    }

    /** Writes the value under key (a copy of it, for mutable types). */
    @SuppressWarnings("unchecked")
    public <T> void method_12778(class_2940<T> key, T value) {
        Entry<T> entry = (Entry<T>) entry(key);
        if (!java.util.Objects.equals(value, entry.value)) {
            entry.value = key.getType().copy(value);
            entry.dirty = true;
            dirty = true;
        }
    }

    public boolean containsKey(class_2940<?> key) {
        return entries.containsKey(key.getId());
    }

    /** True when a value changed since the last {@link #clearDirty()}. */
    public boolean isDirty() {
        return dirty;
    }

    public void clearDirty() {
        dirty = false;
        for (Entry<?> entry : entries.values()) {
            entry.dirty = false;
        }
    }

    public class_1297 getEntity() {
        return entity;
    }

    private Entry<?> entry(class_2940<?> key) {
        Entry<?> entry = entries.get(key.getId());
        if (entry == null) {
            throw new IllegalArgumentException("Data value id " + key.getId() + " is not tracked by "
                    + (entity == null ? "this tracker" : entity.getClass().getSimpleName()));
        }
        return entry;
    }

    private static final class Entry<T> {
        final class_2940<T> key;
        T value;
        boolean dirty;

        Entry(class_2940<T> key, T value) {
            this.key = key;
            this.value = value;
        }
    }
}
