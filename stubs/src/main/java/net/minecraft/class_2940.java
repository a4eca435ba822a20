// Stand-in for Minecraft 1.14.4's net.minecraft.entity.data.TrackedData (intermediary class_2940), written for this project.
package net.minecraft;

public class class_2940<T> {
}
