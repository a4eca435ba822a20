// Stand-in for Fabric API (1.14 line), written for this project: only what the mod calls.
package net.fabricmc.fabric.api.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

/** Maps packet ids to their handlers on one side of the connection. */
public class PacketRegistry {
    private final Map<class_2960, PacketConsumer> consumers = new HashMap<>();

    public void register(class_2960 id, PacketConsumer consumer) {
        consumers.put(id, consumer);
    }

    public boolean canReceive(class_2960 id) {
        return consumers.containsKey(id);
    }

    /** Hands a received payload to the handler registered for its id; false when none is. */
    public boolean accept(class_2960 id, PacketContext context, class_2540 buffer) {
        PacketConsumer consumer = consumers.get(id);
        if (consumer == null) {
            return false;
        }
        consumer.accept(context, buffer);
        return true;
    }
}
