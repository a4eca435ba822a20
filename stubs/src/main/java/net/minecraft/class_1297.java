// Stand-in for Minecraft 1.14.4's net.minecraft.entity.Entity (intermediary class_1297), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Something in a world that is not a block: its type, world, numeric id and UUID, position (the public x, y, z
 * fields, at its feet), rotation, velocity and a {@link class_2945} DataTracker. Its bounding box is its type's
 * dimensions around its position. Each tick ({@link #method_5773}) it ages and moves by its velocity; the stand-in
 * has no collisions or gravity for plain entities.
 */
public abstract class class_1297 implements class_2165 {
    private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger();

    private final class_1299<?> type;
    /** world. */
    public class_1937 field_6002;
    /** x. */
    public double field_5987;
    /** y. */
    public double field_6010;
    /** z. */
    public double field_6035;
    /** yaw, in degrees. */
    public float field_6031;
    /** pitch, in degrees (positive looks down). */
    public float field_5965;
    /** Set by {@link #method_5650}; the world drops removed entities. */
    public boolean removed;
    /** age: ticks lived. */
    public int field_6012;
    protected final Random random = new Random();
    protected final class_2945 dataTracker;
    protected UUID uuid;
    private int entityId = NEXT_ENTITY_ID.incrementAndGet();
    private class_243 velocity = new class_243(0.0D, 0.0D, 0.0D);
    private boolean invulnerable;
    private boolean glowing;
    private boolean silent;
    private float distanceWalked;
    private float nextStepDistance = 1.0F;
    private final List<class_2561> receivedMessages = new ArrayList<>();

    /** Makes the entity at 0, 0, 0 with a random UUID; initDataTracker runs at the end. */
    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.uuid = UUID.randomUUID();
        this.dataTracker = new class_2945(this);
        method_5814(0.0D, 0.0D, 0.0D);
        method_5693();
    }

    public class_1299<?> getType() {
        return type;
    }

    public Random getRandom() {
        return random;
    }

    /** getEntityId. */
    public int method_5628() {
        return entityId;
    }

    /** Gives the entity another numeric id (a client copy takes the server's id). */
    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    /** getUuid. */
    public java.util.UUID method_5667() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    /** getUuidAsString. */
    public String method_5845() {
        return uuid.toString();
    }

    /** getEntityWorld. */
    public class_1937 method_5770() {
        return field_6002;
    }

    public void setWorld(class_1937 world) {
        this.field_6002 = world;
    }

    /** initDataTracker: called at the end of the constructor, so subclasses start tracking their keys here. */
    protected void method_5693() {
    }

    /** getDataTracker. */
    public class_2945 method_5841() {
        return dataTracker;
    }

    // ---- position, rotation and velocity ----

    /** updatePosition: moves the entity (and so its bounding box) to x, y, z. */
    public void method_5814(double x, double y, double z) {
        this.field_5987 = x;
        this.field_6010 = y;
        this.field_6035 = z;
    }

    /** Moves the entity to x, y, z and turns it to yaw, pitch. */
    public void setPositionAndAngles(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.field_6031 = yaw;
        this.field_5965 = pitch;
    }

    /** getPos. */
    public class_243 method_19538() {
        return new class_243(field_5987, field_6010, field_6035);
    }

    /** getBlockPos: the block the entity's feet are in. */
    public class_2338 method_5704() {
        return new class_2338(field_5987, field_6010, field_6035);
    }

    /** getVelocity, in blocks per tick. */
    public class_243 method_18798() {
        return velocity;
    }

    /** setVelocity. */
    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public void setVelocity(class_243 velocity) {
        this.velocity = velocity;
    }

    /** squaredDistanceTo a point. */
    public double method_5649(double x, double y, double z) {
        double dx = field_5987 - x;
        double dy = field_6010 - y;
        double dz = field_6035 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** squaredDistanceTo another entity, between their positions. */
    public double method_5858(class_1297 other) {
        return method_5649(other.field_5987, other.field_6010, other.field_6035);
    }

    public float distanceTo(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }

    /** The entity's dimensions: its type's. */
    public class_4048 getDimensions() {
        return type.getDimensions();
    }

    public float getWidth() {
        return getDimensions().width;
    }

    public float getHeight() {
        return getDimensions().field_18068;
    }

    /** getBoundingBox: the dimensions' box around the current position. */
    public class_238 method_5829() {
        return getDimensions().boxAt(field_5987, field_6010, field_6035);
    }

    /** getStandingEyeHeight: how far above its feet the entity's eyes are. */
    public float method_5751() {
        return getEyeHeight(class_4050.STANDING, getDimensions());
    }

    /** Eye height for a pose and dimensions: 85% of the height. */
    protected float getEyeHeight(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 * 0.85F;
    }

    // ---- ticking and movement ----

    /** tick: ages the entity and moves it by its velocity. */
    public void method_5773() {
        baseTick();
        if (velocity.field_1352 != 0.0D || velocity.field_1351 != 0.0D || velocity.field_1350 != 0.0D) {
            move(velocity.field_1352, velocity.field_1351, velocity.field_1350);
        }
    }

    /** What every entity does each tick before moving: it ages. */
    protected void baseTick() {
        field_6012++;
    }

    /**
     * Moves the entity by dx, dy, dz (no collisions in the stand-in). An entity that makes step sounds plays
     * {@link #method_5712} on the block under it each whole block it walks horizontally.
     */
    public void move(double dx, double dy, double dz) {
        method_5814(field_5987 + dx, field_6010 + dy, field_6035 + dz);
        if (makesStepSounds() && field_6002 != null) {
            distanceWalked += (float) Math.sqrt(dx * dx + dz * dz);
            if (distanceWalked >= nextStepDistance) {
                nextStepDistance = (float) Math.floor(distanceWalked) + 1.0F;
                class_2338 below = new class_2338(field_5987, field_6010 - 0.2D, field_6035);
                class_2680 state = field_6002.method_8320(below);
                if (state != null && state.method_11614() != class_2246.field_10124) {
                    method_5712(below, state);
                }
            }
        }
    }

    /** Whether walking plays step sounds; living entities do. */
    protected boolean makesStepSounds() {
        return false;
    }

    /** playStepSound: the stand-in's blocks have no sound groups, so a plain entity plays nothing. */
    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    /** remove: marks the entity removed; its world drops it. */
    public void method_5650() {
        this.removed = true;
    }

    public boolean isAlive() {
        return !removed;
    }

    // ---- damage ----

    /** damage: a plain entity takes no damage and answers false. */
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /** isInvulnerableTo: an invulnerable entity ignores every source but the void. */
    public boolean method_5679(class_1282 source) {
        return invulnerable && !source.bypassesInvulnerability();
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /**
     * dealDamage: run after attacker's hit on target landed, for the attacker's after-hit effects
     * (enchantments in the game). The stand-in has none, so nothing happens.
     */
    public void method_5723(class_1309 attacker, class_1297 target) {
    }

    // ---- items, sounds, misc ----

    /**
     * dropStack: spawns an item entity holding the stack at the entity's feet and returns it; nothing for an
     * empty stack or on the client.
     */
    public class_1542 method_5775(class_1799 stack) {
        if (stack == null || stack.method_7960() || field_6002 == null || field_6002.field_9236) {
            return null;
        }
        class_1542 item = new class_1542(field_6002, field_5987, field_6010, field_6035, stack);
        item.setToDefaultPickupDelay();
        field_6002.method_8649(item);
        return item;
    }

    /** equipStack: a plain entity has no equipment, so the stack is not kept. */
    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    /** playSound at the entity through its world (unless silent). */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!silent && sound != null && field_6002 != null) {
            field_6002.method_8465(null, field_5987, field_6010, field_6035, sound, getSoundCategory(), volume, pitch);
        }
    }

    public class_3419 getSoundCategory() {
        return class_3419.field_15254;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /** canFly: plain entities cannot. */
    public boolean method_5675() {
        return false;
    }

    /** isGlowing. */
    public boolean method_5851() {
        return glowing;
    }

    public void setGlowing(boolean glowing) {
        this.glowing = glowing;
    }

    /**
     * createSpawnPacket: the packet that makes the client's copy, or null when the entity has none of its
     * own (the server then mirrors the entity to the client itself).
     */
    public class_2596<?> method_18002() {
        return null;
    }

    /** sendMessage: kept in {@link #getReceivedMessages()}. */
    @Override
    public void method_9203(class_2561 message) {
        receivedMessages.add(message);
    }

    /** The messages sent to this entity, oldest first. */
    public List<class_2561> getReceivedMessages() {
        return Collections.unmodifiableList(receivedMessages);
    }

    public net.minecraft.server.MinecraftServer getServer() {
        return field_6002 == null ? null : field_6002.method_8503();
    }

    // ---- saving ----

    /**
     * toTag: writes the entity into tag and returns it: "id" (its type's registry id), "UUIDMost"/"UUIDLeast", "Pos", "Motion",
     * "Rotation", "Invulnerable", "Glowing", then its own data through {@link #method_5652}.
     */
    public class_2487 method_5647(class_2487 tag) {
        class_2960 id = type == null ? null : type.getId();
        if (id != null) {
            tag.method_10582("id", id.toString());
        }
        tag.putLong("UUIDMost", uuid.getMostSignificantBits());
        tag.putLong("UUIDLeast", uuid.getLeastSignificantBits());
        tag.method_10566("Pos", doubleList(field_5987, field_6010, field_6035));
        tag.method_10566("Motion", doubleList(velocity.field_1352, velocity.field_1351, velocity.field_1350));
        class_2499 rotation = new class_2499();
        rotation.add(new PrimitiveTag((byte) 5, field_6031));
        rotation.add(new PrimitiveTag((byte) 5, field_5965));
        tag.method_10566("Rotation", rotation);
        tag.method_10556("Invulnerable", invulnerable);
        tag.method_10556("Glowing", glowing);
        method_5652(tag);
        return tag;
    }

    /** fromTag: reads what {@link #method_5647} wrote (missing entries keep their current values), then {@link #method_5749}. */
    public void method_5651(class_2487 tag) {
        class_2499 pos = tag.method_10554("Pos", 6);
        if (pos.size() == 3) {
            method_5814(number(pos, 0), number(pos, 1), number(pos, 2));
        }
        class_2499 motion = tag.method_10554("Motion", 6);
        if (motion.size() == 3) {
            method_18800(number(motion, 0), number(motion, 1), number(motion, 2));
        }
        class_2499 rotation = tag.method_10554("Rotation", 5);
        if (rotation.size() == 2) {
            field_6031 = (float) number(rotation, 0);
            field_5965 = (float) number(rotation, 1);
        }
        if (tag.method_10545("UUIDMost") && tag.method_10545("UUIDLeast")) {
            uuid = new UUID(tag.getLong("UUIDMost"), tag.getLong("UUIDLeast"));
        }
        invulnerable = tag.method_10577("Invulnerable");
        glowing = tag.method_10577("Glowing");
        method_5749(tag);
    }

    /** writeCustomDataToTag: what a kind of entity saves of its own (called by toTag); nothing for a plain entity. */
    public void method_5652(class_2487 tag) {
    }

    /** readCustomDataFromTag: reads what {@link #method_5652} wrote; nothing for a plain entity. */
    public void method_5749(class_2487 tag) {
    }

    protected static class_2499 doubleList(double... values) {
        class_2499 list = new class_2499();
        for (double value : values) {
            list.add(new PrimitiveTag((byte) 6, value));
        }
        return list;
    }

    private static double number(class_2499 list, int index) {
        class_2520 tag = list.get(index);
        return tag instanceof PrimitiveTag ? ((PrimitiveTag) tag).asNumber().doubleValue() : 0.0D;
    }

    @Override
    public String toString() {
        return String.format("%s['%s'/%d, x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), type, entityId,
                field_5987, field_6010, field_6035);
    }
}
