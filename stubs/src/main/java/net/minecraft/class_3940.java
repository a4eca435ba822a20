// Stand-in for Minecraft 1.14.4's net.minecraft.client.particle.BillboardParticle (intermediary class_3940), written for this project.
package net.minecraft;

/** A particle drawn as a camera-facing square of side {@link #field_17867 scale}. */
public abstract class class_3940 extends class_703 {
    /** scale (0.2 unless changed) */
    public float field_17867 = 0.2F;

    protected class_3940(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected class_3940(class_1937 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    /** The size drawn at this partial tick. */
    public float getSize(float tickDelta) {
        return field_17867;
    }
}
