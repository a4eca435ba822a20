// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.feature.OreFeatureConfig (intermediary class_3124), written for this project.
package net.minecraft;

/** ORE settings: which blocks the vein may replace, the ore's state and the vein's size in blocks. */
public class class_3124 implements class_3037 {
    public final class_3124.class_3125 target;
    public final class_2680 state;
    public final int size;

    public class_3124(class_3124.class_3125 target, class_2680 state, int size) {
        this.target = target;
        this.state = state;
        this.size = size;
    }

    @Override
    public String toString() {
        return "ore{" + target + ", " + state + ", size=" + size + "}";
    }

    /** Which blocks an ore vein may replace. */
    public enum class_3125 {
        /** NATURAL_STONE: stone, granite, diorite and andesite. */
        field_13730("natural_stone");

        private final String name;

        class_3125(String name) {
            this.name = name;
        }

        /** Whether an ore vein may replace this state. */
        public boolean test(class_2680 state) {
            class_2248 block = state.method_11614();
            return block == class_2246.field_10340 || block == class_2246.field_10474 || block == class_2246.field_10508
                    || block == class_2246.field_10115;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
