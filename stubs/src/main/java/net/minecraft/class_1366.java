// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.MeleeAttackGoal (intermediary class_1366), written for this project.
package net.minecraft;

import java.util.EnumSet;

/**
 * The mob runs at its target and hits it (tryAttack) when within reach, at most once every 20 ticks. It gives up
 * when the target dies, leaves the home range, turns out to be a creative player, or (unless pauseWhenMobIdle)
 * when the navigation stops.
 */
public class class_1366 extends class_1352 {
    public static final int ATTACK_INTERVAL = 20;

    protected final class_1314 mob;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private int cooldown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        setControls(EnumSet.of(Control.MOVE, Control.LOOK));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = mob.getTarget();
        return target != null && target.isAlive() && !isCreativePlayer(target);
    }

    @Override
    public boolean method_6266() {
        class_1309 target = mob.getTarget();
        if (target == null || !target.isAlive() || isCreativePlayer(target)) {
            return false;
        }
        if (!pauseWhenMobIdle && mob.getNavigation().isIdle()) {
            return false;
        }
        return mob.isInWalkTargetRange(target.method_5704());
    }

    @Override
    public void start() {
        mob.getNavigation().startMovingTo(mob.getTarget(), speed);
        cooldown = 0;
    }

    @Override
    public void stop() {
        class_1309 target = mob.getTarget();
        if (target != null && isCreativePlayer(target)) {
            mob.setTarget(null);
        }
        mob.getNavigation().stop();
    }

    @Override
    public void method_6268() {
        class_1309 target = mob.getTarget();
        if (target == null) {
            return;
        }
        mob.method_5988().lookAt(target, 30.0F, 30.0F);
        if (mob.getNavigation().getTargetEntity() != target) {
            mob.getNavigation().startMovingTo(target, speed);
        }
        cooldown = Math.max(cooldown - 1, 0);
        if (mob.method_5858(target) <= getSquaredReach(target) && cooldown <= 0) {
            cooldown = ATTACK_INTERVAL;
            mob.method_6121(target);
        }
    }

    /** How close (squared) the target must be to be hit: twice the mob's width, plus the target's width. */
    protected double getSquaredReach(class_1309 target) {
        double reach = mob.getWidth() * 2.0F;
        return reach * reach + target.getWidth();
    }

    private static boolean isCreativePlayer(class_1309 entity) {
        return entity instanceof class_1657 && ((class_1657) entity).method_7337();
    }
}
