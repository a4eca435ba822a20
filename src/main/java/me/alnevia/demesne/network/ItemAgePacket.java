/*
 * Sends a machine's item age to clients. write puts the age, then the block's x, y and z, as four
 * ints, and read takes them back in the same order. On arrival, Handler creates an empty packet,
 * reads it and queues a task. That task gives the age to the block entity at the position, but
 * only if it is an AbstractMachineInventoryEntity.
 */
package me.alnevia.demesne.network;

import me.alnevia.demesne.block.entity.AbstractMachineInventoryEntity;

import net.fabricmc.fabric.api.network.PacketContext;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

/**
 * Tells clients how far a machine has got with its current item.
 */
public class ItemAgePacket implements Packet {

    public static final class_2960 ID = new class_2960("demesne", "item_age");

    private int itemAge;
    private class_2338 blockPos;

    /**
     * Needed by Handler.create; the fields stay unset until read fills them.
     */
    public ItemAgePacket() {
    }

    public ItemAgePacket(int itemAge, class_2338 pos) {
        this.itemAge = itemAge;
        this.blockPos = pos;
    }

    @Override
    public void read(class_2540 buf) {
        itemAge = buf.readInt();
        // Must read in the order write uses (age, x, y, z), or the position would be built from
        // the wrong ints.
        blockPos = new class_2338(buf.readInt(), buf.readInt(), buf.readInt());
    }

    @Override
    public void write(class_2540 buf) {
        buf.writeInt(itemAge);
        buf.writeInt(blockPos.method_10263());
        buf.writeInt(blockPos.method_10264());
        buf.writeInt(blockPos.method_10260());
    }

    @Override
    public class_2960 getID() {
        return ID;
    }

    public static class Handler extends MessageHandler<ItemAgePacket> {

        @Override
        protected ItemAgePacket create() {
            return new ItemAgePacket();
        }

        @Override
        protected void handle(PacketContext packetContext, ItemAgePacket packet) {
            class_1937 world = packetContext.getPlayer().method_5770();
            // Deferred to the context's task queue so the world and block entity are touched
            // there, not in the packet callback.
            packetContext.getTaskQueue().execute(() -> {
                // A position with no block entity, or one of another type, is silently ignored.
                if (world.method_8321(packet.blockPos) instanceof AbstractMachineInventoryEntity) {
                    ((AbstractMachineInventoryEntity) world.method_8321(packet.blockPos)).setItemAge(packet.itemAge);
                }
            });
        }

    }

}
