// Stand-in for Minecraft 1.14.4's net.minecraft.server.network.ServerPlayNetworkHandler (intermediary class_3244), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's end of a player's connection. Each packet sent is kept; when the player plays on
 * this machine's client, the packet is handed to the client's network handler.
 */
public class class_3244 {
    private final class_3222 player;
    private final List<class_2596<?>> sent = new ArrayList<>();
    private class_634 client;

    public class_3244(class_3222 player) {
        this.player = player;
    }

    public class_3222 getPlayer() {
        return player;
    }

    /** Connects this player to a client on this machine (the integrated server's host). */
    public void setClient(class_634 client) {
        this.client = client;
    }

    public List<class_2596<?>> getSentPackets() {
        return sent;
    }

    public void method_14364(class_2596<?> packet) {
        sent.add(packet);
        if (client != null) {
            client.onPacket(packet);
        }
    }
}
