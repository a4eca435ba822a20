// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.entity.FlyingItemEntityRenderer (intermediary class_953), written for this project.
package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

/** Renders a thrown item entity (snowball, potion...) as its item stack, on the block atlas. */
public class class_953<T extends class_1297 & class_3856> extends class_897<T> {
    private final class_918 itemRenderer;
    private final float scale;

    public class_953(class_898 dispatcher, class_918 itemRenderer) {
        this(dispatcher, itemRenderer, 1.0F);
    }

    public class_953(class_898 dispatcher, class_918 itemRenderer, float scale) {
        super(dispatcher);
        this.itemRenderer = itemRenderer;
        this.scale = scale;
    }

    /** Draws the entity's stack ({@link class_3856#method_7495}) facing the camera. */
    @Override
    public void render(T entity, double x, double y, double z, float yaw, float tickDelta) {
        GlStateManager.pushMatrix();
        GlStateManager.translated(x, y, z);
        GlStateManager.enableRescaleNormal();
        GlStateManager.scalef(this.scale, this.scale, this.scale);
        GlStateManager.rotatef(-yaw, 0.0F, 1.0F, 0.0F);
        bindEntityTexture(entity);
        this.itemRenderer.method_4009(entity.method_7495(), class_809.class_811.field_4318);
        GlStateManager.disableRescaleNormal();
        GlStateManager.popMatrix();
    }

    /** The block atlas, which item sprites are on. */
    protected class_2960 method_3931(T entity) {
        return class_1059.field_5275;
    }
}
