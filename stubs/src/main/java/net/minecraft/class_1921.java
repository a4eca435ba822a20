// Stand-in for Minecraft 1.14.4's net.minecraft.client.render.RenderLayer (intermediary class_1921), written for this project.
package net.minecraft;

/** The pass a block is drawn in. */
public enum class_1921 {
    /** SOLID */
    field_9178,
    /** CUTOUT_MIPPED */
    field_9175,
    /** CUTOUT */
    field_9174,
    /** TRANSLUCENT */
    field_9179;
}
