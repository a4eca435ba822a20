// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.entity.model.EntityModel (intermediary class_583), written for this project.
package net.minecraft;

public class class_583<T extends class_1297> extends class_3879 {
    public class_583() {}
    public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {}
    public void method_2819(T entity, float limbAngle, float limbDistance, float age, float headYaw, float headPitch, float scale) {}
    public void method_17080(T entity, float limbAngle, float limbDistance, float age, float headYaw, float headPitch, float scale) {}
}
