// Stand-in for Minecraft 1.14.4's net.minecraft.network.packet.c2s.play.CustomPayloadC2SPacket (intermediary class_2817), written for this project.
package net.minecraft;

public class class_2817 implements class_2596<Object> {
    public class_2817(class_2960 a0, class_2540 a1) {}
}
