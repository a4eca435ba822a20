// Stand-in for Minecraft 1.14.4's net.minecraft.stat.StatType (intermediary class_3448), written for this project.
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/** A kind of statistic over values of T (items, blocks...); holds one Stat per value. */
public class class_3448<T> {
    private final String name;
    private final Map<T, class_3445<T>> stats = new IdentityHashMap<>();

    public class_3448() {
        this("unnamed");
    }

    public class_3448(String name) {
        this.name = name;
    }

    /** getOrCreateStat: the one stat of this type for key. */
    public class_3445<T> method_14956(T key) {
        class_3445<T> stat = stats.get(key);
        if (stat == null) {
            stat = new class_3445<>(this, key);
            stats.put(key, stat);
        }
        return stat;
    }

    public boolean hasStat(T key) {
        return stats.containsKey(key);
    }

    public Collection<class_3445<T>> getStats() {
        return Collections.unmodifiableCollection(stats.values());
    }

    @Override
    public String toString() {
        return name;
    }
}
