// Stand-in for Fabric API (1.14 line), written for this project: only what the mod calls.
package net.fabricmc.fabric.api.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;

public class FabricEntityTypeBuilder<T extends class_1297> {
    private final class_1311 category;
    private final class_1299.class_4049<T> factory;
    /**
     * This stub's default size is 0.6 by 1.8, where Fabric API defaults to a changing -1 by -1
     * size.
     */
    private class_4048 size = new class_4048(0.6f, 1.8f, false);

    protected FabricEntityTypeBuilder(class_1311 category, class_1299.class_4049<T> factory) {
        this.category = category;
        this.factory = factory;
    }

    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 category, class_1299.class_4049<T> factory) {
        return new FabricEntityTypeBuilder<>(category, factory);
    }

    public FabricEntityTypeBuilder<T> size(class_4048 size) {
        this.size = size;
        return this;
    }

    public class_1299<T> build() {
        return new class_1299<>(factory, category, size);
    }
}
