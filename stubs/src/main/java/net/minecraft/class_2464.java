// Stand-in for Minecraft 1.14.4's net.minecraft.block.BlockRenderType (intermediary class_2464), written for this project.
package net.minecraft;

public enum class_2464 {
    field_11458;
}
