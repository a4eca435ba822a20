// Stand-in for Minecraft 1.14.4's net.minecraft.entity.EntityDimensions (intermediary class_4048), written for this project.
package net.minecraft;

public class class_4048 {
    public final float width;
    public final float field_18068;
    public final boolean fixed;

    public class_4048(float width, float height, boolean fixed) {
        this.width = width;
        this.field_18068 = height;
        this.fixed = fixed;
    }
}
