// Stand-in for Minecraft 1.14.4's net.minecraft.client.network.ClientPlayNetworkHandler (intermediary class_634), written for this project.
package net.minecraft;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.fabricmc.fabric.api.network.PacketContext;

/**
 * The client's end of the connection: packets from the server arrive at onPacket; its connection
 * carries the client's packets to the server.
 */
public class class_634 implements class_2547 {
    private final class_310 client;
    private final class_2535 connection;

    public class_634(class_310 client, class_2535 connection) {
        this.client = client;
        this.connection = connection;
    }

    @Override
    public class_2535 method_2872() {
        return connection;
    }

    /** A packet from the server: a mod payload goes to its registered handler, a block entity update to its block entity. */
    public void onPacket(class_2596<?> packet) {
        if (packet instanceof class_2658) {
            class_2658 payload = (class_2658) packet;
            PacketContext context = new PacketContext() {
                @Override
                public EnvType getPacketEnvironment() {
                    return EnvType.CLIENT;
                }

                @Override
                public class_1657 getPlayer() {
                    return client.field_1724;
                }

                @Override
                public class_1255<?> getTaskQueue() {
                    return client.getTaskQueue();
                }
            };
            if (!ClientSidePacketRegistry.INSTANCE.accept(payload.getChannel(), context, payload.getData())) {
                class_310.LOGGER.warn("No client handler for packet channel {}", payload.getChannel());
            }
        } else if (packet instanceof class_2622 && client.field_1687 != null) {
            class_2622 update = (class_2622) packet;
            class_2586 blockEntity = client.field_1687.method_8321(update.getPos());
            if (blockEntity != null) {
                blockEntity.method_11014(update.getCompoundTag());
            }
        }
    }
}
