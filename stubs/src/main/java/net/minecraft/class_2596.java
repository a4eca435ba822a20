// Stand-in for Minecraft 1.14.4's net.minecraft.network.Packet (intermediary class_2596), written for this project.
package net.minecraft;

/** A packet: the stand-in's handlers dispatch on its class. */
public interface class_2596<T extends class_2547> {
}
