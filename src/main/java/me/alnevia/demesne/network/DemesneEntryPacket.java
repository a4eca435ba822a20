/*
 * Sends one demesne entry, made of chunk X, chunk Z and a PL value, and adds it to the receiving
 * side's DemesneMap. write and read use the same order of three ints. An entry is added only when
 * no mapping exists yet at those chunk coordinates.
 */
package me.alnevia.demesne.network;

import me.alnevia.demesne.core.DemesneHeart;
import me.alnevia.demesne.core.DemesneMap;

import net.fabricmc.fabric.api.network.PacketContext;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class DemesneEntryPacket implements Packet {

    public static final class_2960 ID = new class_2960("demesne", "demesne_entry");

    private int chunkX;
    private int chunkZ;
    /**
     * Becomes the third constructor argument of the new DemesneHeart on the receiver.
     */
    private int PL;

    public DemesneEntryPacket() {
    }

    public DemesneEntryPacket(int x, int z, int pl) {
        chunkX = x;
        chunkZ = z;
        PL = pl;
    }

    @Override
    public void read(class_2540 buf) {
        // Must match write's order, X then Z then PL, or the fields come out shifted.
        chunkX = buf.readInt();
        chunkZ = buf.readInt();
        PL = buf.readInt();
    }

    @Override
    public void write(class_2540 buf) {
        buf.writeInt(chunkX);
        buf.writeInt(chunkZ);
        buf.writeInt(PL);
    }

    @Override
    public class_2960 getID() {
        return ID;
    }

    public static class Handler extends MessageHandler<DemesneEntryPacket> {

        @Override
        protected DemesneEntryPacket create() {
            return new DemesneEntryPacket();
        }

        @Override
        protected void handle(PacketContext context, DemesneEntryPacket packet) {
            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    // An existing mapping is never replaced, so a packet for a chunk already
                    // mapped, even with a different PL, changes nothing.
                    if (DemesneMap.getMapping(packet.chunkX, packet.chunkZ) == null) {
                        DemesneMap.addToMap(packet.chunkX, packet.chunkZ, new DemesneHeart(packet.chunkX, packet.chunkZ, packet.PL));
                    }
                }

            };
            context.getTaskQueue().execute(runnable);
        }

    }

}
