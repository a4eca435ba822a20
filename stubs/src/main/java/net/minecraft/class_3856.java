// Stand-in for Minecraft 1.14.4's net.minecraft.entity.FlyingItemEntity (intermediary class_3856), written for this project.
package net.minecraft;

public interface class_3856 {
    class_1799 method_7495();
}
