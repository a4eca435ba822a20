// Stand-in for Minecraft 1.14.4's net.minecraft.network.packet.s2c.play.CustomPayloadS2CPacket (intermediary class_2658), written for this project.
package net.minecraft;

public class class_2658 implements class_2596<Object> {
    public class_2658(class_2960 a0, class_2540 a1) {}
}
