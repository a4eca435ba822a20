// Stand-in for Minecraft 1.14.4's net.minecraft.state.property.DirectionProperty (intermediary class_2753), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/** An enum property of directions, e.g. the four horizontal ones. */
public class class_2753 extends class_2754<class_2350> {
    protected class_2753(String name, Collection<class_2350> values) {
        super(name, class_2350.class, values);
    }

    /** The directions that pass the filter, in the game's direction order. */
    public static class_2753 method_11845(String name, Predicate<class_2350> filter) {
        List<class_2350> values = new ArrayList<>();
        for (class_2350 direction : class_2350.values()) {
            if (filter.test(direction)) {
                values.add(direction);
            }
        }
        return new class_2753(name, values);
    }

    /** The given directions, in the given order. */
    public static class_2753 method_11844(String name, class_2350... values) {
        return new class_2753(name, Arrays.asList(values));
    }
}
