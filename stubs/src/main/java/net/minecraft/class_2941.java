// Stand-in for Minecraft 1.14.4's net.minecraft.entity.data.TrackedDataHandler (intermediary class_2941), written for this project.
package net.minecraft;

/**
 * How values of one type are kept in a {@link class_2945} DataTracker. The stand-in only needs to copy
 * them, so that a tracker never shares a mutable value (an ItemStack) with its caller.
 */
public interface class_2941<T> {
    /** A copy of the value that the tracker may keep; immutable values are returned as they are. */
    default T copy(T value) {
        return value;
    }
}
