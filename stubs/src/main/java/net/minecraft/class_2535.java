// Stand-in for Minecraft 1.14.4's net.minecraft.network.ClientConnection (intermediary class_2535), written for this project.
package net.minecraft;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.network.PacketContext;
import net.fabricmc.fabric.api.network.ServerSidePacketRegistry;

/** The client's connection to the server: what it sends reaches the server player's handlers. */
public class class_2535 {
    private final class_3222 serverPlayer;

    public class_2535(class_3222 serverPlayer) {
        this.serverPlayer = serverPlayer;
    }

    /** Sends a packet to the server; a mod payload goes to the handler registered for its channel. */
    public void method_10743(class_2596<?> packet) {
        if (packet instanceof class_2817) {
            class_2817 payload = (class_2817) packet;
            PacketContext context = new PacketContext() {
                @Override
                public EnvType getPacketEnvironment() {
                    return EnvType.SERVER;
                }

                @Override
                public class_1657 getPlayer() {
                    return serverPlayer;
                }

                @Override
                public class_1255<?> getTaskQueue() {
                    return serverPlayer.field_6002.method_8503().getTaskQueue();
                }
            };
            if (!ServerSidePacketRegistry.INSTANCE.accept(payload.getChannel(), context, payload.getData())) {
                class_310.LOGGER.warn("No server handler for packet channel {}", payload.getChannel());
            }
        }
    }
}
