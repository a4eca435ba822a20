// Stand-in for Minecraft 1.14.4's net.minecraft.item.ItemConvertible (intermediary class_1935), written for this project.
package net.minecraft;

/** Something that stands for an item: an item itself, or a block through its block item. */
public interface class_1935 {
    /** asItem: the item this stands for (air when a block has no item). */
    class_1792 method_8389();
}
