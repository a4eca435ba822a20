// Stand-in for Minecraft 1.14.4's net.minecraft.entity.EntityContext (intermediary class_3726), written for this project.
package net.minecraft;

/** Who asks for a block's shape: an entity, or nobody ({@link #method_16194()}). */
public class class_3726 {
    private static final class_3726 ABSENT = new class_3726(null);

    private final class_1297 entity;

    protected class_3726(class_1297 entity) {
        this.entity = entity;
    }

    /** The context of no entity. */
    public static class_3726 method_16194() {
        return ABSENT;
    }

    public static class_3726 method_16195(class_1297 entity) {
        return new class_3726(entity);
    }

    /** The entity, or null for the absent context. */
    public class_1297 getEntity() {
        return entity;
    }
}
