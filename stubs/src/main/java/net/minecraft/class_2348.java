// Stand-in for Minecraft 1.14.4's net.minecraft.util.registry.DefaultedRegistry (intermediary class_2348), written for this project.
package net.minecraft;

/** A registry whose lookups of a missing id give the entry under its default id. */
public class class_2348<T> extends class_2378<T> {
    private final class_2960 defaultId;

    public class_2348(String defaultId) {
        this.defaultId = defaultId == null ? null : new class_2960(defaultId);
    }

    @Override
    public T method_10223(class_2960 id) {
        T entry = super.method_10223(id);
        return entry != null || defaultId == null ? entry : super.method_10223(defaultId);
    }
}
