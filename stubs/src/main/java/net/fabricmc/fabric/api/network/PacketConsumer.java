// Stand-in for Fabric API (1.14 line), written for this project: only what the mod calls.
package net.fabricmc.fabric.api.network;

import net.minecraft.class_2540;

@FunctionalInterface
public interface PacketConsumer {
    void accept(PacketContext context, class_2540 buffer);
}
