// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.entity.model.EntityModel (intermediary class_583), written for this project.
package net.minecraft;

/**
 * The model of an entity. Each frame the renderer calls {@link #method_2816 animateModel}, then
 * {@link #method_17080 setAngles}, then {@link #method_2819 render}; the base versions do nothing, subclasses pose
 * and render their parts.
 */
public class class_583<T extends class_1297> extends class_3879 {
    public class_583() {}

    /** animateModel: poses the parts from the limb swing and the partial tick. */
    public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {}

    /** render: renders the parts at the given scale (1/16 of a block per model unit: 0.0625). */
    public void method_2819(T entity, float limbAngle, float limbDistance, float age, float headYaw, float headPitch, float scale) {}

    /** setAngles: turns the parts from the limb swing, age and head angles (degrees). */
    public void method_17080(T entity, float limbAngle, float limbDistance, float age, float headYaw, float headPitch, float scale) {}
}
