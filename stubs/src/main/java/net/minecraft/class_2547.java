// Stand-in for Minecraft 1.14.4's net.minecraft.network.listener.PacketListener (intermediary class_2547), written for this project.
package net.minecraft;

public interface class_2547 {
    class_2535 method_2872();
}
