// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.entity.EntityRenderDispatcher (intermediary class_898), written for this project.
package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.render.EntityRendererRegistry;

/**
 * Renders entities through the renderers registered with Fabric's {@code EntityRendererRegistry}: the renderer of an
 * entity class is made once by its factory (given this dispatcher) and kept. Positions are passed relative to the
 * camera ({@link #cameraX}, {@link #cameraY}, {@link #cameraZ}, 0 by default). A renderer must leave the matrix stack
 * as it found it.
 */
public class class_898 {
    private final class_1060 textureManager;
    private final class_918 itemRenderer;
    private final Map<Class<? extends class_1297>, class_897<?>> renderers = new HashMap<>();
    public double cameraX;
    public double cameraY;
    public double cameraZ;

    /** A dispatcher using the running client's texture manager and item renderer. */
    public class_898() {
        this(null, null);
    }

    /** A dispatcher using the given texture manager and item renderer (null: the running client's). */
    public class_898(class_1060 textureManager, class_918 itemRenderer) {
        this.textureManager = textureManager;
        this.itemRenderer = itemRenderer;
    }

    public class_1060 getTextureManager() {
        return this.textureManager != null ? this.textureManager : class_310.method_1551().method_1531();
    }

    public class_918 getItemRenderer() {
        return this.itemRenderer != null ? this.itemRenderer : class_310.method_1551().method_1480();
    }

    /**
     * The renderer for this entity's class, made on first use from the registered factory; null when no factory
     * is registered for the class.
     */
    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<T> getRenderer(T entity) {
        Class<? extends class_1297> type = entity.getClass();
        class_897<?> renderer = this.renderers.get(type);
        if (renderer == null) {
            EntityRendererRegistry.Factory factory = EntityRendererRegistry.INSTANCE.get(type);
            if (factory == null) {
                return null;
            }
            renderer = factory.create(this, new EntityRendererRegistry.Context());
            if (renderer == null) {
                throw new IllegalStateException("Renderer factory for " + type.getName() + " made no renderer");
            }
            this.renderers.put(type, renderer);
        }
        return (class_897<T>) renderer;
    }

    /**
     * Renders the entity with its renderer; false when its class has none.
     *
     * @throws IllegalStateException when the renderer left the matrix stack deeper or shallower than it found it
     */
    public <T extends class_1297> boolean render(T entity, float tickDelta) {
        class_897<T> renderer = getRenderer(entity);
        if (renderer == null) {
            return false;
        }
        int depth = GlStateManager.getMatrixDepth();
        renderer.render(entity, entity.field_5987 - this.cameraX, entity.field_6010 - this.cameraY,
                entity.field_6035 - this.cameraZ, entity.field_6031, tickDelta);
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
