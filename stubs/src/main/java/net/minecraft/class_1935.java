// Stand-in for Minecraft 1.14.4's net.minecraft.item.ItemConvertible (intermediary class_1935), written for this project.
package net.minecraft;

public interface class_1935 {
}
