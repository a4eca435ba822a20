// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.block.entity.BlockEntityRenderer (intermediary class_827), written for this project.
package net.minecraft;

public class class_827<T extends class_2586> {
    public class_827() {}
    public class_1937 method_3565() { return null; }
    public void method_3569(T entity, double x, double y, double z, float partialTicks, int destroyStage) {}
}
