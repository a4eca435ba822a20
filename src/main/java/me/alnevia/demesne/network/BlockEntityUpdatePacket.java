/*
 * Carries one tag to the receiver and loads it into the block entity found there, at the position
 * given by the tag's x, y and z entries. Only the tag goes on the wire. The handler defers the
 * lookup to the context's task queue, takes the world from class_310.method_1551(), and passes the
 * whole tag to that block entity's method_11014.
 */
package me.alnevia.demesne.network;

import net.fabricmc.fabric.api.network.PacketContext;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class BlockEntityUpdatePacket implements Packet {

    public static final class_2960 ID = new class_2960("demesne", "block_entity_update");

    private class_2487 tag;

    /**
     * Used only by the Handler, to make an empty packet that read then fills.
     */
    private BlockEntityUpdatePacket() {
    }

    public BlockEntityUpdatePacket(class_2487 nbt) {
        tag = nbt;
    }

    @Override
    public void read(class_2540 buf) {
        tag = buf.method_10798();
    }

    @Override
    public void write(class_2540 buf) {
        buf.method_10794(tag);
    }

    @Override
    public class_2960 getID() {
        return ID;
    }

    public static class Handler extends MessageHandler<BlockEntityUpdatePacket> {

        @Override
        protected BlockEntityUpdatePacket create() {
            return new BlockEntityUpdatePacket();
        }

        @Override
        protected void handle(PacketContext context, BlockEntityUpdatePacket packet) {
            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    // The position comes from the tag itself, so the sender must put int x, y and
                    // z entries in it.
                    class_2338 pos = new class_2338(packet.tag.method_10550("x"), packet.tag.method_10550("y"), packet.tag.method_10550("z"));
                    class_1937 world = class_310.method_1551().field_1687;
                    // With no world, or no block entity at the position, the update is dropped
                    // without error.
                    if (world != null) {
                        class_2586 blockEntity = world.method_8321(pos);
                        if (blockEntity != null) {
                            blockEntity.method_11014(packet.tag);
                        }
                    }
                }

            };
            // Queued instead of run at once, so the world is read and changed where the task queue
            // runs its tasks.
            context.getTaskQueue().execute(runnable);
        }

    }

}
