// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.entity.FlyingItemEntityRenderer (intermediary class_953), written for this project.
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> extends class_897<T> {
    public class_953(class_898 a0, class_918 a1) {}
    protected class_2960 method_3931(T entity) { return null; }
}
