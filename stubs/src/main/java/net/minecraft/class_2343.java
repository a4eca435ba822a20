// Stand-in for Minecraft 1.14.4's net.minecraft.block.BlockEntityProvider (intermediary class_2343), written for this project.
package net.minecraft;

/** A block with a block entity: the world calls createBlockEntity when the block is set. */
public interface class_2343 {
    /** createBlockEntity: a new block entity for this block (the world then sets its world and position). */
    class_2586 method_10123(class_1922 world);
}
