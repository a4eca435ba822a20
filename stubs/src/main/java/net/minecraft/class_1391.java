// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.TemptGoal (intermediary class_1391), written for this project.
package net.minecraft;

import java.util.EnumSet;

/**
 * The mob follows the nearest player within 10 blocks who holds the tempting food in either hand, looking at
 * them and stopping 2.5 blocks away; afterwards it waits 100 ticks before being tempted again. The stand-in's
 * players do not scare mobs, so canBeScared is not used.
 */
public class class_1391 extends class_1352 {
    public static final double TEMPT_RANGE = 10.0D;

    protected final class_1314 mob;
    private final double speed;
    private final boolean canBeScared;
    private final class_1856 food;
    protected class_1657 closestPlayer;
    private int cooldown;

    public class_1391(class_1314 mob, double speed, boolean canBeScared, class_1856 food) {
        this.mob = mob;
        this.speed = speed;
        this.canBeScared = canBeScared;
        this.food = food;
        setControls(EnumSet.of(Control.MOVE, Control.LOOK));
    }

    @Override
    public boolean method_6264() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        closestPlayer = findTemptingPlayer();
        return closestPlayer != null;
    }

    private class_1657 findTemptingPlayer() {
        if (mob.field_6002 == null || food == null) {
            return null;
        }
        class_1657 nearest = null;
        double best = TEMPT_RANGE * TEMPT_RANGE;
        for (class_1657 player : mob.field_6002.method_18467(class_1657.class,
                mob.method_5829().method_1009(TEMPT_RANGE, TEMPT_RANGE, TEMPT_RANGE))) {
            double distance = mob.method_5858(player);
            if (player.isAlive() && distance <= best && isTemptedBy(player)) {
                best = distance;
                nearest = player;
            }
        }
        return nearest;
    }

    protected boolean isTemptedBy(class_1657 player) {
        return food.method_8093(player.method_6047()) || food.method_8093(player.method_5998(class_1268.field_5810));
    }

    @Override
    public boolean method_6266() {
        return closestPlayer != null && closestPlayer.isAlive() && isTemptedBy(closestPlayer)
                && mob.method_5858(closestPlayer) <= TEMPT_RANGE * TEMPT_RANGE;
    }

    @Override
    public void stop() {
        closestPlayer = null;
        mob.getNavigation().stop();
        cooldown = 100;
    }

    @Override
    public void method_6268() {
        mob.method_5988().lookAt(closestPlayer, (float) (mob.getLookYawSpeed() + 20), (float) mob.method_5978());
        if (mob.method_5858(closestPlayer) < 6.25D) {
            mob.getNavigation().stop();
        } else if (mob.getNavigation().getTargetEntity() != closestPlayer) {
            mob.getNavigation().startMovingTo(closestPlayer, speed);
        }
    }

    public boolean canBeScared() {
        return canBeScared;
    }
}
