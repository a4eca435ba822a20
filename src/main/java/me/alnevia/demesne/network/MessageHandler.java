package me.alnevia.demesne.network;

import net.fabricmc.fabric.api.network.PacketConsumer;
import net.fabricmc.fabric.api.network.PacketContext;
import net.minecraft.class_2540;

/**
 * Base of every packet's Handler: reads a new packet from the buffer as it arrives, then hands it
 * to handle.
 */
public abstract class MessageHandler<T extends Packet> implements PacketConsumer {

    protected abstract T create();

    protected abstract void handle(PacketContext context, T packet);

    @Override
    public void accept(PacketContext context, class_2540 buffer) {
        T packet = create();
        packet.read(buffer);
        handle(context, packet);
    }
}
