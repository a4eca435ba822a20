// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.FollowTargetGoal (intermediary class_1400), written for this project.
package net.minecraft;

import java.util.EnumSet;

/**
 * Picks as the mob's target the nearest living entity of a class within its FOLLOW_RANGE (4 blocks up and down)
 * and inside its home range; keeps it while it lives and stays in follow range and home range.
 * The stand-in has no line of sight, so checkVisibility is not used.
 */
public class class_1400<T extends class_1309> extends class_1352 {
    protected final class_1308 mob;
    protected final Class<T> targetClass;
    protected final boolean checkVisibility;
    protected class_1309 targetEntity;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.checkVisibility = checkVisibility;
        setControls(EnumSet.of(Control.TARGET));
    }

    protected double getFollowRange() {
        class_1324 range = mob.method_5996(class_1612.FOLLOW_RANGE);
        return range == null ? 16.0D : range.method_6194();
    }

    @Override
    public boolean method_6264() {
        if (mob.field_6002 == null) {
            return false;
        }
        double range = getFollowRange();
        targetEntity = null;
        double best = range * range;
        for (T candidate : mob.field_6002.method_18467(targetClass, mob.method_5829().method_1009(range, 4.0D, range))) {
            double distance = mob.method_5858(candidate);
            if (canTrack(candidate) && distance <= best) {
                best = distance;
                targetEntity = candidate;
            }
        }
        return targetEntity != null;
    }

    /** Whether the mob may take entity as its target: alive, not itself, inside its home range, no creative player. */
    protected boolean canTrack(class_1309 entity) {
        return entity != null && entity != mob && entity.isAlive()
                && !(entity instanceof class_1657 && ((class_1657) entity).method_7337())
                && mob.isInWalkTargetRange(entity.method_5704());
    }

    @Override
    public boolean method_6266() {
        class_1309 target = mob.getTarget();
        if (target == null) {
            target = targetEntity;
        }
        if (!canTrack(target)) {
            return false;
        }
        double range = getFollowRange();
        return mob.method_5858(target) <= range * range;
    }

    @Override
    public void start() {
        mob.setTarget(targetEntity);
    }

    @Override
    public void stop() {
        mob.setTarget(null);
        targetEntity = null;
    }
}
