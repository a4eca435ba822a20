// Stand-in for Minecraft 1.14.4's net.minecraft.world.gen.feature.Feature (intermediary class_3031), written for this project.
package net.minecraft;

import java.util.function.Function;

/** Something world generation places (an ore vein, a structure...). Registered in Registry.FEATURE. */
public class class_3031<FC extends class_3037> {
    /** ORE: a vein of the config's state replacing the target blocks. */
    public static class_3031<class_3124> field_13517 = class_2378.method_10226(class_2378.field_11138, "ore",
            new class_3122(dynamic -> {
                throw new UnsupportedOperationException("The stand-in has no data fixers to read an ore config");
            }, false));

    private final Function<com.mojang.datafixers.Dynamic<?>, ? extends FC> configDeserializer;
    /** Whether the blocks this feature sets notify their neighbours. */
    protected final boolean emitNeighborBlockUpdates;

    public class_3031(Function<com.mojang.datafixers.Dynamic<?>, ? extends FC> factory, boolean notify) {
        this.configDeserializer = factory;
        this.emitNeighborBlockUpdates = notify;
    }

    /** deserialize: a config read by the feature's config reader. */
    public FC method_13148(com.mojang.datafixers.Dynamic<?> dynamic) {
        return configDeserializer.apply(dynamic);
    }

    /** generate: places the feature at pos; true when something was placed. Nothing by default. */
    public boolean method_13151(class_1936 world, class_2794<? extends class_2888> generator, java.util.Random random, class_2338 pos, FC config) {
        return false;
    }

    /** setBlockState for features: with flags 3 when the feature notifies neighbours, else 2. */
    protected void method_13153(class_1945 world, class_2338 pos, class_2680 state) {
        world.method_8652(pos, state, emitNeighborBlockUpdates ? 3 : 2);
    }

    @Override
    public String toString() {
        return "Feature{" + class_2378.field_11138.method_10221(this) + "}";
    }
}
