// Stand-in for Minecraft 1.14.4's net.minecraft.network.packet.c2s.play.CustomPayloadC2SPacket (intermediary class_2817), written for this project.
package net.minecraft;

/** A mod's own packet from the client, to the server: its channel id and its bytes. */
public class class_2817 implements class_2596<class_2547> {
    private final class_2960 channel;
    private final class_2540 data;

    public class_2817(class_2960 channel, class_2540 data) {
        this.channel = channel;
        this.data = data;
    }

    public class_2960 getChannel() {
        return channel;
    }

    public class_2540 getData() {
        return data;
    }
}
