/*
 * Copies a DemThrownPotionEntity's state to the receiving world. The entity constructor snapshots
 * the entity's id, UUID, position, velocity, rotation and item stack. The handler builds a new
 * DemThrownPotionEntity from those values on the task queue and, when the player's world is a
 * class_638, adds it there under the same id. read and write handle the fields in one fixed order.
 */
package me.alnevia.demesne.network;

import java.util.UUID;

import me.alnevia.demesne.entity.DemThrownPotionEntity;
import me.alnevia.demesne.init.DemRegistry;

import net.fabricmc.fabric.api.network.PacketContext;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_638;

public class ThrownPotionSpawnPacket implements Packet {

    public static final class_2960 ID = new class_2960("demesne", "thrown_potion_spawn");

    /**
     * Id of the source entity, handed with the new entity to the receiving world's method_2942.
     */
    private int id;
    private UUID uuid;
    private double x;
    private double y;
    private double z;
    private double velocityX;
    private double velocityY;
    private double velocityZ;
    /**
     * Rotation travels as int: the entity constructor truncates the float values, so a yaw of 45.7
     * arrives as 45 and any fraction is lost.
     */
    private int pitch;
    private int yaw;
    private class_1799 stack;

    public ThrownPotionSpawnPacket() {
    }

    /**
     * Stores each value as given, for callers that build the packet without a live entity.
     */
    public ThrownPotionSpawnPacket(int id, UUID uuid, double x, double y, double z, double velX, double velY, double velZ, int pitch, int yaw, class_1799 itemStack) {
        this.id = id;
        this.uuid = uuid;
        this.x = x;
        this.y = y;
        this.z = z;
        this.velocityX = velX;
        this.velocityY = velY;
        this.velocityZ = velZ;
        this.pitch = pitch;
        this.yaw = yaw;
        this.stack = itemStack;
    }

    /**
     * Fills the same fields from a live entity; yaw is set before pitch here, but the wire order
     * puts pitch first.
     */
    public ThrownPotionSpawnPacket(DemThrownPotionEntity entity) {
        id = entity.method_5628();
        uuid = entity.method_5667();
        x = entity.method_19538().field_1352;
        y = entity.method_19538().field_1351;
        z = entity.method_19538().field_1350;
        velocityX = entity.method_18798().field_1352;
        velocityY = entity.method_18798().field_1351;
        velocityZ = entity.method_18798().field_1350;
        yaw = (int) entity.field_6031;
        pitch = (int) entity.field_5965;
        stack = entity.method_7495();
    }

    @Override
    public void read(class_2540 buf) {
        // Wire order: id, UUID, x, y, z, the three velocities, pitch, yaw, stack. It must match
        // write exactly, since a single misplaced read shifts every later field.
        id = buf.readInt();
        uuid = buf.method_10790();
        x = buf.readDouble();
        y = buf.readDouble();
        z = buf.readDouble();
        velocityX = buf.readDouble();
        velocityY = buf.readDouble();
        velocityZ = buf.readDouble();
        pitch = buf.readInt();
        yaw = buf.readInt();
        stack = buf.method_10819();
    }

    @Override
    public void write(class_2540 buf) {
        buf.writeInt(id);
        buf.method_10797(uuid);
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeDouble(velocityX);
        buf.writeDouble(velocityY);
        buf.writeDouble(velocityZ);
        buf.writeInt(pitch);
        buf.writeInt(yaw);
        buf.method_10793(stack);
    }

    @Override
    public class_2960 getID() {
        return ID;
    }

    public static class Handler extends MessageHandler<ThrownPotionSpawnPacket> {

        @Override
        protected ThrownPotionSpawnPacket create() {
            return new ThrownPotionSpawnPacket();
        }

        @Override
        protected void handle(PacketContext context, ThrownPotionSpawnPacket packet) {
            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    // Built in the receiving player's world, which is the same world it is added
                    // to below.
                    DemThrownPotionEntity entity = new DemThrownPotionEntity(DemRegistry.SPLASH_POTION_ENTITY, context.getPlayer().field_6002);
                    entity.method_7494(packet.stack);
                    entity.method_5814(packet.x, packet.y, packet.z);
                    entity.method_18800(packet.velocityX, packet.velocityY, packet.velocityZ);
                    entity.field_5965 = packet.pitch;
                    entity.field_6031 = packet.yaw;
                    // If the world is not a class_638, the entity is built but never added, so
                    // nothing appears.
                    if (context.getPlayer().field_6002 instanceof class_638) {
                        class_638 world = (class_638) context.getPlayer().field_6002;
                        // Passes the sender's id along with the entity rather than leaving id
                        // choice to the world.
                        world.method_2942(packet.id, entity);
                    }
                }

            };
            context.getTaskQueue().execute(runnable);
        }

    }
}
