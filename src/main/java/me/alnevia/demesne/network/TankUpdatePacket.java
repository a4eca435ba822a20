/*
 * Sends a lava amount and a block position, and sets that amount on the LavaTankEntity at the
 * position in the handling player's world. On the wire, the amount comes first, then x, y and z as
 * three ints. The handler captures the world when the packet arrives, but the lookup and update
 * run later on the task queue.
 */
package me.alnevia.demesne.network;

import me.alnevia.demesne.block.entity.LavaTankEntity;

import net.fabricmc.fabric.api.network.PacketContext;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class TankUpdatePacket implements Packet {

    public static final class_2960 ID = new class_2960("demesne", "tank_update");

    private int lavaAmount;
    private class_2338 blockPos;

    public TankUpdatePacket() {
    }

    public TankUpdatePacket(int amt, class_2338 pos) {
        lavaAmount = amt;
        blockPos = pos;
    }

    @Override
    public void read(class_2540 buf) {
        lavaAmount = buf.readInt();
        // Read order must match write: amount first, then x, y, z.
        blockPos = new class_2338(buf.readInt(), buf.readInt(), buf.readInt());
    }

    @Override
    public void write(class_2540 buf) {
        buf.writeInt(lavaAmount);
        buf.writeInt(blockPos.method_10263());
        buf.writeInt(blockPos.method_10264());
        buf.writeInt(blockPos.method_10260());
    }

    @Override
    public class_2960 getID() {
        return ID;
    }

    public static class Handler extends MessageHandler<TankUpdatePacket> {

        @Override
        protected TankUpdatePacket create() {
            return new TankUpdatePacket();
        }

        @Override
        protected void handle(PacketContext packetContext, TankUpdatePacket packet) {
            // Captured at receipt, so the task uses this world even if the player has moved to
            // another by the time it runs.
            class_1937 world = packetContext.getPlayer().method_5770();
            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    // If the block entity at the position is something else or missing, the packet
                    // has no effect.
                    if (world.method_8321(packet.blockPos) instanceof LavaTankEntity) {
                        LavaTankEntity machine = (LavaTankEntity) world.method_8321(packet.blockPos);
                        machine.setLavaAmount(packet.lavaAmount);
                    }
                }

            };
            packetContext.getTaskQueue().execute(runnable);
        }

    }

}
