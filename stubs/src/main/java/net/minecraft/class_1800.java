// Stand-in for Minecraft 1.14.4's net.minecraft.item.ItemPropertyGetter (intermediary class_1800), written for this project.
package net.minecraft;

public interface class_1800 {
    float call(class_1799 stack, class_1937 world, class_1309 entity);
}
