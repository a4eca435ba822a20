// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.entity.MobEntityRenderer (intermediary class_927), written for this project.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_897<T> {
    public class_927(class_898 dispatcher, M model, float shadowSize) {}
}
