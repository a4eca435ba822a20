// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.pathing.EntityNavigation, written for this project.
package net.minecraft;

/**
 * Moves a mob toward a point or an entity: each tick a straight step of MOVEMENT_SPEED * speed blocks toward
 * it (no path finding, no collisions). Moving to a point ends on arrival; following an entity goes on until
 * stopped or the entity is gone.
 */
public class EntityNavigation {
    protected final class_1308 mob;
    private class_243 target;
    private class_1297 targetEntity;
    private double speed;

    public EntityNavigation(class_1308 mob) {
        this.mob = mob;
    }

    /** Starts moving toward the point at speed (a multiple of the mob's MOVEMENT_SPEED). */
    public boolean startMovingTo(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.targetEntity = null;
        this.speed = speed;
        return true;
    }

    /** Starts following the entity at speed. */
    public boolean startMovingTo(class_1297 entity, double speed) {
        if (entity == null || !entity.isAlive()) {
            return false;
        }
        this.target = entity.method_19538();
        this.targetEntity = entity;
        this.speed = speed;
        return true;
    }

    public void stop() {
        this.target = null;
        this.targetEntity = null;
    }

    /** True when the mob is not moving anywhere. */
    public boolean isIdle() {
        return target == null;
    }

    /** Where the mob is going, or null. */
    public class_243 getTargetPos() {
        return target;
    }

    public class_1297 getTargetEntity() {
        return targetEntity;
    }

    public double getSpeed() {
        return speed;
    }

    public void tick() {
        if (target == null) {
            return;
        }
        if (targetEntity != null) {
            if (!targetEntity.isAlive()) {
                stop();
                return;
            }
            target = targetEntity.method_19538();
        }
        double dx = target.field_1352 - mob.field_5987;
        double dy = target.field_1351 - mob.field_6010;
        double dz = target.field_1350 - mob.field_6035;
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = mob.getMovementSpeed() * speed;
        if (dx != 0.0D || dz != 0.0D) {
            mob.field_6031 = (float) Math.toDegrees(Math.atan2(-dx, dz));
        }
        if (distance <= step) {
            mob.move(dx, dy, dz);
            if (targetEntity == null) {
                stop();
            }
        } else if (step > 0.0D) {
            mob.move(dx / distance * step, dy / distance * step, dz / distance * step);
        }
    }
}
