// Stand-in for Minecraft 1.14.4's net.minecraft.block.BlockRenderType (intermediary class_2464), written for this project.
package net.minecraft;

/** How a block is drawn: not at all, by its block entity renderer, or from its model. */
public enum class_2464 {
    /** INVISIBLE */
    field_11455,
    /** ENTITYBLOCK_ANIMATED */
    field_11456,
    /** MODEL */
    field_11458;
}
