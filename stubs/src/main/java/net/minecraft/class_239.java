// Stand-in for Minecraft 1.14.4's net.minecraft.util.hit.HitResult (intermediary class_239), written for this project.
package net.minecraft;

/** Where a ray or a thrown entity hit something: the hit point and what kind of thing was hit. */
public class class_239 {
    protected final class_243 pos;

    protected class_239(class_243 pos) {
        this.pos = pos;
    }

    /** MISS for a plain hit result; the subclasses say BLOCK or ENTITY. */
    public class_239.class_240 method_17783() {
        return class_240.field_1333;
    }

    public class_243 method_17784() {
        return pos;
    }

    /** The kind of hit: MISS, BLOCK or ENTITY. */
    public enum class_240 {
        /** MISS */
        field_1333,
        /** BLOCK */
        field_1332,
        /** ENTITY */
        field_1331;
    }
}
