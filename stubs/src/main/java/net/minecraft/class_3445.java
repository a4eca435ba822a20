// Stand-in for Minecraft 1.14.4's net.minecraft.stat.Stat (intermediary class_3445), written for this project.
package net.minecraft;

/** One counted statistic: a stat type applied to one value (e.g. "used" of one item). */
public class class_3445<T> {
    private final class_3448<T> type;
    private final T value;

    public class_3445(class_3448<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public class_3448<T> getType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    /** "type:value", e.g. "minecraft:used:diamond". */
    @Override
    public String toString() {
        return type + ":" + value;
    }
}
