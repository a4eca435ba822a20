// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.entity.EntityRenderer (intermediary class_897), written for this project.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected abstract class_2960 method_3931(T entity);
}
