// Stand-in for Minecraft 1.14.4's net.minecraft.state.property.Property (intermediary class_2769), written for this project.
package net.minecraft;

import java.util.Collection;
import java.util.Optional;

/**
 * A named block state property with a fixed, ordered set of values. Two properties are equal when they have the
 * same class, name and values.
 */
public interface class_2769<T extends Comparable<T>> {
    /** The property's name, e.g. "facing". */
    String method_11899();

    /** The allowed values in their order (the first one is the value of a block's first state). */
    Collection<T> method_11898();

    /** The class of the values. */
    Class<T> method_11902();

    /** The value named name, if allowed. */
    Optional<T> method_11900(String name);

    /** The name of a value, as in a state's string form. */
    String method_11901(T value);
}
