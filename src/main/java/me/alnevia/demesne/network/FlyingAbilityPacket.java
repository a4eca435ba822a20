/*
 * Sends two flags to the receiver, which stores them in two boolean fields of the object reached
 * through class_310.method_1551().field_1724.field_7503 once the context's task queue runs the
 * handler's task.
 */
package me.alnevia.demesne.network;

import net.fabricmc.fabric.api.network.PacketContext;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class FlyingAbilityPacket implements Packet {

    public static final class_2960 ID = new class_2960("demesne", "flying_ability");

    private boolean allowFlying;
    private boolean flying;

    public FlyingAbilityPacket() {
    }

    public FlyingAbilityPacket(boolean allowFlying, boolean flying) {
        this.allowFlying = allowFlying;
        this.flying = flying;
    }

    @Override
    public void read(class_2540 buf) {
        // Order must match write: allowFlying first, then flying.
        allowFlying = buf.readBoolean();
        flying = buf.readBoolean();
    }

    @Override
    public void write(class_2540 buf) {
        buf.writeBoolean(allowFlying);
        buf.writeBoolean(flying);
    }

    @Override
    public class_2960 getID() {
        return ID;
    }

    public static class Handler extends MessageHandler<FlyingAbilityPacket> {

        @Override
        protected FlyingAbilityPacket create() {
            return new FlyingAbilityPacket();
        }

        @Override
        protected void handle(PacketContext context, FlyingAbilityPacket packet) {
            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    // field_1724 is dereferenced with no null check, so the task expects it to be
                    // set when it runs.
                    class_310.method_1551().field_1724.field_7503.field_7478 = packet.allowFlying;
                    class_310.method_1551().field_1724.field_7503.field_7479 = packet.flying;
                }

            };
            // Deferred to the task queue, so the fields change where queued tasks run, not on the
            // receiving thread.
            context.getTaskQueue().execute(runnable);
        }

    }

}
