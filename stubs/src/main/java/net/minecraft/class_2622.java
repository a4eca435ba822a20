// Stand-in for Minecraft 1.14.4's net.minecraft.network.packet.s2c.play.BlockEntityUpdateS2CPacket (intermediary class_2622), written for this project.
package net.minecraft;

public class class_2622 implements class_2596<Object> {
    public class_2622(class_2338 a0, int a1, class_2487 a2) {}
}
