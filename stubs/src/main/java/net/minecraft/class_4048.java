// Stand-in for Minecraft 1.14.4's net.minecraft.entity.EntityDimensions (intermediary class_4048), written for this project.
package net.minecraft;

/** An entity's width (both horizontal sides of its box) and height. */
public class class_4048 {
    public final float width;
    /** height. */
    public final float field_18068;
    public final boolean fixed;

    public class_4048(float width, float height, boolean fixed) {
        this.width = width;
        this.field_18068 = height;
        this.fixed = fixed;
    }

    /** The box of these dimensions standing at (x, y, z): centred horizontally, from y up. */
    public class_238 boxAt(double x, double y, double z) {
        double half = width / 2.0F;
        return new class_238(x - half, y, z - half, x + half, y + field_18068, z + half);
    }

    @Override
    public String toString() {
        return "EntityDimensions w=" + width + ", h=" + field_18068 + ", fixed=" + fixed;
    }
}
