// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.control.LookControl (intermediary class_1333), written for this project.
package net.minecraft;

/**
 * Where a mob looks. A goal asks each tick ({@link #method_6230}); the mob's tick then turns the mob's yaw and
 * pitch toward that point, at most yawSpeed and pitchSpeed degrees. The last point asked is kept.
 */
public class class_1333 {
    protected final class_1308 mob;
    private double lookX;
    private double lookY;
    private double lookZ;
    private float yawSpeed;
    private float pitchSpeed;
    private boolean active;

    public class_1333(class_1308 mob) {
        this.mob = mob;
    }

    /** lookAt a point, turning at most yawSpeed / pitchSpeed degrees a tick. */
    public void method_6230(double x, double y, double z, float yawSpeed, float pitchSpeed) {
        this.lookX = x;
        this.lookY = y;
        this.lookZ = z;
        this.yawSpeed = yawSpeed;
        this.pitchSpeed = pitchSpeed;
        this.active = true;
    }

    /** Looks at the entity's eyes. */
    public void lookAt(class_1297 entity, float yawSpeed, float pitchSpeed) {
        method_6230(entity.field_5987, entity.field_6010 + entity.method_5751(), entity.field_6035, yawSpeed, pitchSpeed);
    }

    /** Turns the mob toward the point asked this tick, if any. */
    public void tick() {
        if (!active) {
            return;
        }
        active = false;
        double dx = lookX - mob.field_5987;
        double dy = lookY - (mob.field_6010 + mob.method_5751());
        double dz = lookZ - mob.field_6035;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        if (horizontal > 1.0E-7D) {
            float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
            mob.field_6031 = turn(mob.field_6031, yaw, yawSpeed);
        }
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
        mob.field_5965 = turn(mob.field_5965, pitch, pitchSpeed);
    }

    private static float turn(float from, float to, float max) {
        float difference = to - from;
        while (difference < -180.0F) {
            difference += 360.0F;
        }
        while (difference >= 180.0F) {
            difference -= 360.0F;
        }
        return from + Math.max(-max, Math.min(max, difference));
    }

    /** Whether a goal asked to look somewhere this tick. */
    public boolean isActive() {
        return active;
    }

    public double getLookX() {
        return lookX;
    }

    public double getLookY() {
        return lookY;
    }

    public double getLookZ() {
        return lookZ;
    }
}
