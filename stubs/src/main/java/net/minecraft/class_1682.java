// Stand-in for Minecraft 1.14.4's net.minecraft.entity.thrown.ThrownEntity (intermediary class_1682), written for this project.
package net.minecraft;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Something thrown (a splash potion ...). Each tick it follows its velocity; when its path meets a living entity
 * (its owner only after the first few ticks) or a non-air block, {@link #method_7492} (onCollision) runs with an
 * EntityHitResult or a BlockHitResult. Otherwise it moves, drag slows it (0.99 per tick) and gravity pulls it down.
 * It is removed when it falls below y = -64.
 */
public abstract class class_1682 extends class_1297 {
    /** Ticks during which the path does not hit the owner (so a thrower does not hit itself). */
    public static final int OWNER_GRACE_TICKS = 5;
    /** How far from an entity's box the path may pass and still hit it. */
    private static final double HIT_MARGIN = 0.3D;

    /** owner: who threw it, or null. */
    public class_1309 field_7642;
    private UUID ownerUuid;

    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) {
        super(type, world);
    }

    /** Thrown by owner: starts just below the owner's eyes. */
    protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_5814(owner.field_5987, owner.field_6010 + owner.method_5751() - 0.1D, owner.field_6035);
        setOwner(owner);
    }

    /** getOwner: the thrower; after a load, found again among the world's players by its UUID. */
    public class_1309 method_7491() {
        if (field_7642 == null && ownerUuid != null && field_6002 != null) {
            field_7642 = field_6002.method_18470(ownerUuid);
        }
        return field_7642;
    }

    protected void setOwner(class_1309 owner) {
        this.field_7642 = owner;
        this.ownerUuid = owner == null ? null : owner.method_5667();
    }

    /**
     * setProperties: aims the throw from user's pitch and yaw (degrees; pitchOffset is added to the pitch of the
     * vertical part) at speed blocks per tick, plus the user's horizontal velocity. It does not make the user the
     * owner (the owner comes from the owner constructor or setOwner). The stand-in throws straight, so divergence
     * is not used.
     */
    public void method_19207(class_1297 user, float pitch, float yaw, float pitchOffset, float speed, float divergence) {
        double radians = Math.PI / 180.0D;
        double x = -Math.sin(yaw * radians) * Math.cos(pitch * radians);
        double y = -Math.sin((pitch + pitchOffset) * radians);
        double z = Math.cos(yaw * radians) * Math.cos(pitch * radians);
        setVelocity(x, y, z, speed, divergence);
        class_243 userVelocity = user.method_18798();
        class_243 velocity = method_18798();
        method_18800(velocity.field_1352 + userVelocity.field_1352, velocity.field_1351,
                velocity.field_1350 + userVelocity.field_1350);
    }

    /** Sets the velocity to the direction (x, y, z) at speed, and turns the entity that way. */
    public void setVelocity(double x, double y, double z, float speed, float divergence) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length == 0.0D) {
            method_18800(0.0D, 0.0D, 0.0D);
            return;
        }
        double vx = x / length * speed;
        double vy = y / length * speed;
        double vz = z / length * speed;
        method_18800(vx, vy, vz);
        field_6031 = (float) Math.toDegrees(Math.atan2(vx, vz));
        field_5965 = (float) Math.toDegrees(Math.atan2(vy, Math.sqrt(vx * vx + vz * vz)));
    }

    /** How much the vertical velocity drops each tick. */
    protected float getGravity() {
        return 0.03F;
    }

    @Override
    public void method_5773() {
        baseTick();
        class_243 start = method_19538();
        class_243 velocity = method_18798();
        class_239 hit = findHit(start, velocity);
        if (hit != null) {
            method_7492(hit);
            if (removed) {
                return;
            }
        }
        method_5814(start.field_1352 + velocity.field_1352, start.field_1351 + velocity.field_1351,
                start.field_1350 + velocity.field_1350);
        method_18800(velocity.field_1352 * 0.99D, velocity.field_1351 * 0.99D - getGravity(), velocity.field_1350 * 0.99D);
        if (field_6010 < -64.0D) {
            method_5650();
        }
    }

    /**
     * The first thing on the path from start along velocity: the path is walked in steps of at most a quarter
     * block; at each step a living entity whose box (with a small margin) holds the point is hit first, else a
     * non-air block there. Null when the path is clear.
     */
    protected class_239 findHit(class_243 start, class_243 velocity) {
        if (field_6002 == null) {
            return null;
        }
        double length = velocity.method_1033();
        if (length == 0.0D) {
            return null;
        }
        int steps = Math.max(1, (int) Math.ceil(length / 0.25D));
        class_238 sweep = method_5829().method_1012(velocity.field_1352, velocity.field_1351, velocity.field_1350)
                .method_1014(1.0D);
        List<class_1309> candidates = field_6002.method_18467(class_1309.class, sweep);
        if (candidates == null) {
            candidates = Collections.emptyList();
        }
        class_243 previous = start;
        for (int i = 1; i <= steps; i++) {
            class_243 point = start.method_1019(velocity.method_1021((double) i / steps));
            class_1309 target = null;
            double best = Double.MAX_VALUE;
            for (class_1309 candidate : candidates) {
                if (canHit(candidate) && candidate.method_5829().method_1014(HIT_MARGIN).method_1006(point)) {
                    double distance = candidate.method_19538().method_1025(start);
                    if (distance < best) {
                        best = distance;
                        target = candidate;
                    }
                }
            }
            if (target != null) {
                return new class_3966(target, point);
            }
            class_2338 blockPos = new class_2338(point);
            class_2680 state = field_6002.method_8320(blockPos);
            if (state != null && !state.method_11588()) {
                return new class_3965(point, enteredSide(new class_2338(previous), blockPos, velocity), blockPos, false);
            }
            previous = point;
        }
        return null;
    }

    /** Whether the path may hit that entity: not a dead one, not the owner in the first ticks. */
    protected boolean canHit(class_1309 entity) {
        return entity.isAlive() && !(entity == method_7491() && field_6012 < OWNER_GRACE_TICKS);
    }

    /** The face of block through which the path came from the block from (or against the motion). */
    private static class_2350 enteredSide(class_2338 from, class_2338 block, class_243 velocity) {
        if (from.method_10264() != block.method_10264()) {
            return from.method_10264() > block.method_10264() ? class_2350.field_11036 : class_2350.field_11033;
        } else if (from.method_10263() != block.method_10263()) {
            return from.method_10263() > block.method_10263() ? class_2350.field_11034 : class_2350.field_11039;
        } else if (from.method_10260() != block.method_10260()) {
            return from.method_10260() > block.method_10260() ? class_2350.field_11035 : class_2350.field_11043;
        }
        double ax = Math.abs(velocity.field_1352);
        double ay = Math.abs(velocity.field_1351);
        double az = Math.abs(velocity.field_1350);
        if (ay >= ax && ay >= az) {
            return velocity.field_1351 > 0 ? class_2350.field_11033 : class_2350.field_11036;
        } else if (ax >= az) {
            return velocity.field_1352 > 0 ? class_2350.field_11039 : class_2350.field_11034;
        }
        return velocity.field_1350 > 0 ? class_2350.field_11043 : class_2350.field_11035;
    }

    /** onCollision: what the thrown thing does when it hits; nothing for a plain one. */
    protected void method_7492(class_239 hit) {
    }

    /** Writes the owner's UUID ("OwnerMost"/"OwnerLeast"). */
    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        if (ownerUuid != null) {
            tag.putLong("OwnerMost", ownerUuid.getMostSignificantBits());
            tag.putLong("OwnerLeast", ownerUuid.getLeastSignificantBits());
        }
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("OwnerMost") && tag.method_10545("OwnerLeast")) {
            ownerUuid = new UUID(tag.getLong("OwnerMost"), tag.getLong("OwnerLeast"));
            field_7642 = null;
        }
    }
}
