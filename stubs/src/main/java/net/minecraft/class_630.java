// Stand-in for Minecraft 1.14.4's net.minecraft.client.model.ModelPart (intermediary class_630), written for this project.
package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A part of a model: boxes and child parts placed around a pivot point and turned by pitch (x), yaw (y) and roll
 * (z) in radians. Rendering moves to the pivot, turns, writes the boxes through the tessellator and renders the
 * children, inside its own push/pop of the matrix; every render is counted.
 */
public class class_630 {
    /** pitch (radians, about x) */
    public float field_3654;
    /** boxes */
    public java.util.List<class_628> field_3663 = new ArrayList<>();
    /** roll (radians, about z) */
    public float field_3674;
    /** yaw (radians, about y) */
    public float field_3675;

    public float pivotX;
    public float pivotY;
    public float pivotZ;
    public boolean visible = true;
    public boolean mirror;
    public final List<class_630> children = new ArrayList<>();
    public float textureWidth;
    public float textureHeight;
    private int textureOffsetU;
    private int textureOffsetV;
    private int renderCount;

    public class_630(class_3879 model) {
        model.addPart(this);
        this.textureWidth = model.field_17138;
        this.textureHeight = model.field_17139;
    }

    public class_630(class_3879 model, int textureOffsetU, int textureOffsetV) {
        this(model);
        method_2850(textureOffsetU, textureOffsetV);
    }

    /** Renders the part's boxes and its children (see the class comment); nothing when invisible. */
    public void method_2846(float scale) {
        renderPart(scale, true);
    }

    /** Renders only the part's own boxes, with its pivot and rotation, leaving the children out. */
    public void method_2852(float scale) {
        renderPart(scale, false);
    }

    private void renderPart(float scale, boolean withChildren) {
        if (!this.visible) {
            return;
        }
        GlStateManager.pushMatrix();
        GlStateManager.translatef(this.pivotX * scale, this.pivotY * scale, this.pivotZ * scale);
        float toDegrees = (float) (180.0 / Math.PI);
        if (this.field_3674 != 0.0F) {
            GlStateManager.rotatef(this.field_3674 * toDegrees, 0.0F, 0.0F, 1.0F);
        }
        if (this.field_3675 != 0.0F) {
            GlStateManager.rotatef(this.field_3675 * toDegrees, 0.0F, 1.0F, 0.0F);
        }
        if (this.field_3654 != 0.0F) {
            GlStateManager.rotatef(this.field_3654 * toDegrees, 1.0F, 0.0F, 0.0F);
        }
        if (!this.field_3663.isEmpty()) {
            class_289 tessellator = class_289.method_1348();
            class_287 buffer = tessellator.method_1349();
            buffer.method_1328(7, class_290.field_1585);
            for (class_628 box : this.field_3663) {
                box.render(buffer, scale);
            }
            tessellator.method_1350();
        }
        if (withChildren) {
            for (class_630 child : this.children) {
                child.method_2846(scale);
            }
        }
        GlStateManager.popMatrix();
        this.renderCount++;
    }

    /** Sets where the next boxes' textures start; returns this part. */
    public class_630 method_2850(int u, int v) {
        this.textureOffsetU = u;
        this.textureOffsetV = v;
        return this;
    }

    /** Sets the pivot the part turns about (model units). */
    public void method_2851(float x, float y, float z) {
        this.pivotX = x;
        this.pivotY = y;
        this.pivotZ = z;
    }

    /** Adds a box at (x, y, z) of the given size, grown by {@code extra}, textured from the current offset. */
    public void method_2856(float x, float y, float z, int sizeX, int sizeY, int sizeZ, float extra) {
        this.field_3663.add(new class_628(this, this.textureOffsetU, this.textureOffsetV, x, y, z, sizeX, sizeY, sizeZ, extra, this.mirror));
    }

    public void addChild(class_630 child) {
        this.children.add(child);
    }

    public int getTextureOffsetU() {
        return textureOffsetU;
    }

    public int getTextureOffsetV() {
        return textureOffsetV;
    }

    /** How many times this part was rendered. */
    public int getRenderCount() {
        return renderCount;
    }
}
