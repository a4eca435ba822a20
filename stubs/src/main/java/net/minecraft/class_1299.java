// Stand-in for Minecraft 1.14.4's net.minecraft.entity.EntityType (intermediary class_1299), written for this project.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    private final class_1311 category;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 category, class_4048 dimensions) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public class_1311 getCategory() {
        return category;
    }

    public class_4048 getDimensions() {
        return dimensions;
    }
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
