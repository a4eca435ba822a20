// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.block.entity.BlockEntityRenderDispatcher (intermediary class_824), written for this project.
package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

import net.fabricmc.fabric.api.client.render.BlockEntityRendererRegistry;

/**
 * Renders block entities through the renderers registered with Fabric's {@code BlockEntityRendererRegistry} (for
 * the block entity's class, else its nearest registered superclass). Positions are passed relative to the camera
 * ({@link #cameraX}, {@link #cameraY}, {@link #cameraZ}, 0 by default). A renderer must leave the matrix stack as
 * it found it.
 */
public class class_824 {
    public double cameraX;
    public double cameraY;
    public double cameraZ;

    public class_824() {
    }

    /** The renderer for this block entity class or its nearest superclass that has one; null when none has. */
    @SuppressWarnings("unchecked")
    public <T extends class_2586> class_827<T> getRenderer(Class<? extends class_2586> type) {
        Class<?> current = type;
        while (current != null && class_2586.class.isAssignableFrom(current)) {
            class_827<? extends class_2586> renderer = BlockEntityRendererRegistry.INSTANCE.get((Class<? extends class_2586>) current);
            if (renderer != null) {
                return (class_827<T>) renderer;
            }
            current = current.getSuperclass();
        }
        return null;
    }

    /**
     * Renders the block entity with its renderer; false when there is none.
     *
     * @throws IllegalStateException when the renderer left the matrix stack deeper or shallower than it found it
     */
    public <T extends class_2586> boolean render(T blockEntity, float partialTicks) {
        class_827<T> renderer = getRenderer(blockEntity.getClass());
        if (renderer == null) {
            return false;
        }
        class_2338 pos = blockEntity.method_11016();
        renderer.setRenderContext(this, blockEntity.method_10997());
        int depth = GlStateManager.getMatrixDepth();
        renderer.method_3569(blockEntity, pos.method_10263() - this.cameraX, pos.method_10264() - this.cameraY,
                pos.method_10260() - this.cameraZ, partialTicks, -1);
        if (GlStateManager.getMatrixDepth() != depth) {
            throw new IllegalStateException("Renderer " + renderer.getClass().getName() + " left the matrix stack at depth "
                    + GlStateManager.getMatrixDepth() + " instead of " + depth);
        }
        return true;
    }

    public void setCamera(double x, double y, double z) {
        this.cameraX = x;
        this.cameraY = y;
        this.cameraZ = z;
    }
}
