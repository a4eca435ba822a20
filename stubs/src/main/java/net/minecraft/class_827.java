// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.block.entity.BlockEntityRenderer (intermediary class_827), written for this project.
package net.minecraft;

/**
 * Renders block entities of one kind. The dispatcher sets the world of the block entity being rendered (returned by
 * {@link #method_3565 getWorld}) and then calls {@link #method_3569 render} with its position from the camera.
 */
public class class_827<T extends class_2586> {
    protected class_824 dispatcher;
    private class_1937 world;

    public class_827() {}

    /** Called by the dispatcher before each render. */
    public void setRenderContext(class_824 dispatcher, class_1937 world) {
        this.dispatcher = dispatcher;
        this.world = world;
    }

    /** getWorld: the world of the block entity being rendered. */
    public class_1937 method_3565() { return world; }

    /** render: draws the block entity at (x, y, z) from the camera; destroyStage is -1 unless it is being broken. */
    public void method_3569(T entity, double x, double y, double z, float partialTicks, int destroyStage) {}
}
