// Stand-in for Minecraft 1.14.4's net.minecraft.util.hit.EntityHitResult (intermediary class_3966), written for this project.
package net.minecraft;

/** A hit on an entity: the entity and the hit point. */
public class class_3966 extends class_239 {
    private final class_1297 entity;

    /** A hit at the entity's position. */
    public class_3966(class_1297 entity) {
        this(entity, new class_243(entity.field_5987, entity.field_6010, entity.field_6035));
    }

    public class_3966(class_1297 entity, class_243 pos) {
        super(pos);
        this.entity = entity;
    }

    public class_1297 method_17782() {
        return entity;
    }

    @Override
    public class_239.class_240 method_17783() {
        return class_239.class_240.field_1331;
    }
}
