// Stand-in for Minecraft 1.14.4's net.minecraft.client.texture.Sprite (intermediary class_1058), written for this project.
package net.minecraft;

/**
 * A named region of an atlas, in atlas texture coordinates (0..1). The frame coordinates address the region in
 * sixteenths: {@code getFrameU(0)} is the minimum u, {@code getFrameU(16)} the maximum.
 */
public class class_1058 {
    private final class_2960 id;
    private final float minU;
    private final float maxU;
    private final float minV;
    private final float maxV;

    /** The "missingno" sprite, covering the whole atlas. */
    public class_1058() {
        this(new class_2960("minecraft", "missingno"));
    }

    /** A sprite covering the whole atlas. */
    public class_1058(class_2960 id) {
        this(id, 0.0F, 1.0F, 0.0F, 1.0F);
    }

    public class_1058(class_2960 id, float minU, float maxU, float minV, float maxV) {
        this.id = id;
        this.minU = minU;
        this.maxU = maxU;
        this.minV = minV;
        this.maxV = maxV;
    }

    public class_2960 getId() {
        return id;
    }

    /** The v coordinate {@code frame} sixteenths down the sprite. */
    public float method_4570(double frame) {
        return this.minV + (this.maxV - this.minV) * (float) frame / 16.0F;
    }

    public float method_4575() {
        return maxV;
    }

    public float method_4577() {
        return maxU;
    }

    /** The u coordinate {@code frame} sixteenths across the sprite. */
    public float method_4580(double frame) {
        return this.minU + (this.maxU - this.minU) * (float) frame / 16.0F;
    }

    public float method_4593() {
        return minV;
    }

    public float method_4594() {
        return minU;
    }

    @Override
    public String toString() {
        return "Sprite{" + id + ", u=" + minU + ".." + maxU + ", v=" + minV + ".." + maxV + "}";
    }
}
