// Stand-in for Minecraft 1.14.4's net.minecraft.entity.EntityType (intermediary class_1299), written for this project.
package net.minecraft;

/**
 * A kind of entity: how to make one (its factory), its category and its dimensions. Types are registered in
 * {@link class_2378#field_11145}; the vanilla ones the stand-in needs are registered when this class loads.
 */
public class class_1299<T extends class_1297> {
    /** Dropped item stacks. */
    public static final class_1299<class_1542> ITEM = register("item",
            new class_1299<>(class_1542::new, class_1311.field_17715, new class_4048(0.25F, 0.25F, false)));
    /**
     * Players. They are not made by their type (the server and the client make them with a name and a UUID),
     * so its factory gives null.
     */
    public static final class_1299<class_1657> PLAYER = register("player",
            new class_1299<>((type, world) -> null, class_1311.field_17715, new class_4048(0.6F, 1.8F, false)));
    /** Thrown splash potions. */
    public static final class_1299<class_1686> POTION = register("potion",
            new class_1299<>(class_1686::new, class_1311.field_17715, new class_4048(0.25F, 0.25F, false)));

    private final class_4049<T> factory;
    private final class_1311 category;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 category, class_4048 dimensions) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1299<T> type) {
        return class_2378.method_10226(class_2378.field_11145, id, type);
    }

    /** A new entity of this type in the world (not yet spawned), or null for a type its factory cannot make. */
    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public class_1311 getCategory() {
        return category;
    }

    public class_4048 getDimensions() {
        return dimensions;
    }

    /** The id this type is registered under, or null. */
    public class_2960 getId() {
        return class_2378.field_11145.method_10221(this);
    }

    /**
     * Makes the entity a tag written by {@link class_1297#method_5647} (toTag) describes ("id" names its type) and reads
     * the tag into it; null when the id is unknown or the type cannot be made.
     */
    public static class_1297 loadFromTag(class_2487 tag, class_1937 world) {
        class_2960 id = new class_2960(tag.method_10558("id"));
        if (!class_2378.field_11145.containsId(id)) {
            return null;
        }
        class_1297 entity = class_2378.field_11145.method_10223(id).create(world);
        if (entity != null) {
            entity.method_5651(tag);
        }
        return entity;
    }

    @Override
    public String toString() {
        class_2960 id = getId();
        return id != null ? id.toString() : "unregistered entity type";
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
