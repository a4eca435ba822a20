// Stand-in for Fabric API (1.14 line), written for this project: only what the mod calls.
package net.fabricmc.fabric.api.network;

/** The handlers of packets that arrive on the client. */
public class ClientSidePacketRegistry extends PacketRegistry {
    public static final ClientSidePacketRegistry INSTANCE = new ClientSidePacketRegistry();
}
