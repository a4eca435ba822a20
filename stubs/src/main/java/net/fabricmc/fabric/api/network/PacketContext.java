// Stand-in for Fabric API (1.14 line), written for this project: only what the mod calls.
package net.fabricmc.fabric.api.network;

import net.fabricmc.api.EnvType;
import net.minecraft.class_1255;
import net.minecraft.class_1657;

public interface PacketContext {
    EnvType getPacketEnvironment();

    class_1657 getPlayer();

    class_1255<?> getTaskQueue();
}
