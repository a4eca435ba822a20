// Stand-in for Minecraft 1.14.4's net.minecraft.potion.Potion (intermediary class_1842), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A kind of potion (what a "Potion" tag names): the status effects it gives. Registered in Registry.POTION. */
public class class_1842 {
    private final String baseName;
    private final List<class_1293> effects;

    public class_1842(class_1293... effects) {
        this(null, effects);
    }

    /** A potion whose translation keys use baseName instead of its registry path. */
    public class_1842(String baseName, class_1293... effects) {
        this.baseName = baseName;
        this.effects = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(effects)));
    }

    /** The registered potion with that id ("minecraft:awkward", "demesne:flight"), or EMPTY for an unknown one. */
    public static class_1842 byId(String id) {
        return class_2378.field_11143.method_10223(new class_2960(id));
    }

    /** prefix followed by the potion's base name, or its registry path: "item.minecraft.potion.effect.flight". */
    public String finishTranslationKey(String prefix) {
        if (baseName != null) {
            return prefix + baseName;
        }
        class_2960 id = class_2378.field_11143.method_10221(this);
        return prefix + (id == null ? "empty" : id.method_12832());
    }

    /** The effects the potion gives. */
    public List<class_1293> getEffects() {
        return effects;
    }

    public boolean hasInstantEffect() {
        for (class_1293 effect : effects) {
            if (effect.method_5579().method_5561()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        class_2960 id = class_2378.field_11143.method_10221(this);
        return "Potion[" + (id == null ? "unregistered" : id.toString()) + ", " + effects + "]";
    }
}
