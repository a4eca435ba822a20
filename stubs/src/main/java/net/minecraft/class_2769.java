// Stand-in for Minecraft 1.14.4's net.minecraft.state.property.Property (intermediary class_2769), written for this project.
package net.minecraft;

public interface class_2769<T extends Comparable<T>> {
}
