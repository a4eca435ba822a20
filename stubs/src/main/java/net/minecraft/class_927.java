// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.entity.MobEntityRenderer (intermediary class_927), written for this project.
package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

/**
 * Renders a mob with its model: moves to the mob, turns it to its yaw, flips the model upright, then has the model
 * animate ({@link class_583#method_2816}), set its angles ({@link class_583#method_17080}) and render
 * ({@link class_583#method_2819}) at scale 1/16 with the mob's texture bound. The stand-in's mobs have no limb
 * swing, so limb angle and distance are 0; the age is the mob's ticks lived plus the partial tick; the head angles
 * are the mob's pitch and a yaw of 0 relative to its body.
 */
public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_897<T> {
    public static final float MODEL_SCALE = 0.0625F;

    protected M model;

    public class_927(class_898 dispatcher, M model, float shadowSize) {
        super(dispatcher);
        this.model = model;
        this.shadowSize = shadowSize;
    }

    @Override
    public void render(T entity, double x, double y, double z, float yaw, float tickDelta) {
        GlStateManager.pushMatrix();
        GlStateManager.translated(x, y, z);
        GlStateManager.rotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        GlStateManager.enableRescaleNormal();
        GlStateManager.scalef(-1.0F, -1.0F, 1.0F);
        GlStateManager.translatef(0.0F, -1.501F, 0.0F);
        float limbAngle = 0.0F;
        float limbDistance = 0.0F;
        float age = entity.field_6012 + tickDelta;
        float headYaw = 0.0F;
        float headPitch = entity.field_5965;
        this.model.method_2816(entity, limbAngle, limbDistance, tickDelta);
        this.model.method_17080(entity, limbAngle, limbDistance, age, headYaw, headPitch, MODEL_SCALE);
        if (bindEntityTexture(entity)) {
            this.model.method_2819(entity, limbAngle, limbDistance, age, headYaw, headPitch, MODEL_SCALE);
        }
        GlStateManager.disableRescaleNormal();
        GlStateManager.popMatrix();
    }

    public M getModel() {
        return model;
    }
}
