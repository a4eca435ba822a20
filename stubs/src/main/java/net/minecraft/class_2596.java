// Stand-in for Minecraft 1.14.4's net.minecraft.network.Packet (intermediary class_2596), written for this project.
package net.minecraft;

public interface class_2596<T> {
}
