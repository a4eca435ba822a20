// Stand-in for Minecraft 1.14.4's net.minecraft.world.biome.Biome (intermediary class_1959), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** A biome: its category and the features chunks of it generate, per generation step. Registered in Registry.BIOME. */
public class class_1959 {
    private final class_1961 category;
    private final Map<class_2893.class_2895, List<class_2975<?>>> features = new EnumMap<>(class_2893.class_2895.class);

    public class_1959(class_1961 category) {
        this.category = category;
    }

    /** getCategory */
    public class_1959.class_1961 method_8688() {
        return category;
    }

    /** configureFeature: the feature with its config, placed where the decorator picks. */
    public static <F extends class_3037, D extends class_2998> class_2975<?> method_8699(class_3031<F> feature, F config, class_3284<D> decorator, D decoratorConfig) {
        return new class_2975<F>(feature, config, decorator, decoratorConfig);
    }

    /** addFeature: the feature runs in this step for every chunk generated in this biome from now on. */
    public void method_8719(class_2893.class_2895 step, class_2975<?> feature) {
        features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
    }

    /** getFeaturesForStep: the features of the step, in the order they were added. */
    public List<class_2975<?>> method_8721(class_2893.class_2895 step) {
        List<class_2975<?>> list = features.get(step);
        return list == null ? Collections.<class_2975<?>>emptyList() : Collections.unmodifiableList(list);
    }

    @Override
    public String toString() {
        class_2960 id = class_2378.field_11153.method_10221(this);
        return "Biome{" + (id != null ? id : category.method_8749()) + "}";
    }

    /** A biome's category; its name is what the mod's biome lists name. */
    public static class class_1961 {
        public static final class_1961 NONE = new class_1961("none");
        public static final class_1961 TAIGA = new class_1961("taiga");
        public static final class_1961 EXTREME_HILLS = new class_1961("extreme_hills");
        public static final class_1961 JUNGLE = new class_1961("jungle");
        public static final class_1961 MESA = new class_1961("mesa");
        public static final class_1961 PLAINS = new class_1961("plains");
        public static final class_1961 SAVANNA = new class_1961("savanna");
        public static final class_1961 ICY = new class_1961("icy");
        public static final class_1961 BEACH = new class_1961("beach");
        public static final class_1961 FOREST = new class_1961("forest");
        public static final class_1961 OCEAN = new class_1961("ocean");
        public static final class_1961 DESERT = new class_1961("desert");
        public static final class_1961 RIVER = new class_1961("river");
        public static final class_1961 SWAMP = new class_1961("swamp");
        public static final class_1961 MUSHROOM = new class_1961("mushroom");

        private final String name;

        protected class_1961(String name) {
            this.name = name;
        }

        /** getName, e.g. "river". */
        public String method_8749() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
