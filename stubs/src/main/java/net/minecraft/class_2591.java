// Stand-in for Minecraft 1.14.4's net.minecraft.block.entity.BlockEntityType (intermediary class_2591), written for this project.
package net.minecraft;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

/** A kind of block entity: how to make one, and the blocks it belongs to. Registered in Registry.BLOCK_ENTITY. */
public class class_2591<T extends class_2586> {
    /** CHEST */
    public static final class_2591<class_2595> field_11914 = method_11030("chest",
            class_2592.method_20528(class_2595::new, class_2246.field_10034));

    private final Supplier<? extends T> factory;
    private final Set<class_2248> blocks;

    public class_2591(Supplier<? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = Collections.unmodifiableSet(new LinkedHashSet<>(blocks));
    }

    private static <T extends class_2586> class_2591<T> method_11030(String id, class_2592<T> builder) {
        return class_2378.method_10226(class_2378.field_11137, id, builder.method_11034(null));
    }

    /** instantiate: a new block entity of this type (no world or position yet). */
    public T method_11032() {
        return factory.get();
    }

    /** supports: whether the block is one this type was built for. */
    public boolean method_20526(class_2248 block) {
        return blocks.contains(block);
    }

    /** The blocks this type was built for. */
    public Set<class_2248> getBlocks() {
        return blocks;
    }

    @Override
    public String toString() {
        return "BlockEntityType{" + class_2378.field_11137.method_10221(this) + "}";
    }

    /** Collects a block entity type's factory and blocks. */
    public static class class_2592<T extends class_2586> {
        private final Supplier<? extends T> factory;
        private final Set<class_2248> blocks;

        private class_2592(Supplier<? extends T> factory, Set<class_2248> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        /** build: the type (the data fixer type is not used). */
        public class_2591<T> method_11034(com.mojang.datafixers.types.Type<?> type) {
            return new class_2591<T>(factory, blocks);
        }

        public static <T extends class_2586> class_2592<T> method_20528(Supplier<? extends T> factory, class_2248... blocks) {
            return new class_2592<T>(factory, new LinkedHashSet<>(Arrays.asList(blocks)));
        }
    }
}
