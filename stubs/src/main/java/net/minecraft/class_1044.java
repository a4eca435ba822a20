// Stand-in for Minecraft 1.14.4's net.minecraft.client.texture.AbstractTexture (intermediary class_1044), written for this project.
package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

/** A texture with its own GL texture name; binding it records that name as the bound texture. */
public abstract class class_1044 implements class_1062 {
    private int glId = -1;

    /** The GL texture name, made on first use. */
    public int getGlId() {
        if (this.glId == -1) {
            this.glId = GlStateManager.genTexture();
        }
        return this.glId;
    }

    @Override
    public void method_4623() {
        GlStateManager.bindTexture(getGlId());
    }
}
