// Stand-in for Minecraft 1.14.4's net.minecraft.client.color.item.ItemColorProvider (intermediary class_326), written for this project.
package net.minecraft;

public interface class_326 {
    int getColor(class_1799 stack, int tintIndex);
}
