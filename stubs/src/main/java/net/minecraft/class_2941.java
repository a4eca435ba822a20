// Stand-in for Minecraft 1.14.4's net.minecraft.entity.data.TrackedDataHandler (intermediary class_2941), written for this project.
package net.minecraft;

public interface class_2941<T> {
}
