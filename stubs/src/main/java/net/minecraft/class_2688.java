// Stand-in for Minecraft 1.14.4's net.minecraft.state.State (intermediary class_2688), written for this project.
package net.minecraft;

/** Something with property values: get one, or get the sibling with one value changed. */
public interface class_2688<C> {
    <T extends Comparable<T>> T method_11654(class_2769<T> property);

    <T extends Comparable<T>, V extends T> C method_11657(class_2769<T> property, V value);
}
