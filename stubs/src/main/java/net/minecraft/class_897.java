// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.entity.EntityRenderer (intermediary class_897), written for this project.
package net.minecraft;

/**
 * Renders entities of one kind. The dispatcher calls {@link #render} with the entity's position relative to the
 * camera; the base version only binds the entity's texture ({@link #method_3931 getTexture}).
 */
public abstract class class_897<T extends class_1297> {
    protected final class_898 dispatcher;
    protected float shadowSize;

    protected class_897(class_898 dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Renders the entity at (x, y, z) from the camera, facing {@code yaw} degrees, {@code tickDelta} into the tick. */
    public void render(T entity, double x, double y, double z, float yaw, float tickDelta) {
        bindEntityTexture(entity);
    }

    /** getTexture: the texture the entity is drawn with. */
    protected abstract class_2960 method_3931(T entity);

    /** Binds the entity's texture; false when it has none. */
    protected boolean bindEntityTexture(T entity) {
        class_2960 texture = method_3931(entity);
        if (texture == null) {
            return false;
        }
        bindTexture(texture);
        return true;
    }

    /** Binds a texture through the dispatcher's (the client's) texture manager. */
    public void bindTexture(class_2960 id) {
        this.dispatcher.getTextureManager().method_4618(id);
    }

    public class_898 getDispatcher() {
        return dispatcher;
    }

    public float getShadowSize() {
        return shadowSize;
    }
}
