// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.PounceAtTargetGoal (intermediary class_1359), written for this project.
package net.minecraft;

import java.util.EnumSet;

/**
 * Once in a while (1 in 5 ticks) a mob between 2 and 4 blocks from its target lunges at it: its velocity gets a
 * push of 0.4 blocks a tick toward the target. The stand-in has no gravity for mobs, so the upward part of the
 * leap (velocityY) is left out.
 */
public class class_1359 extends class_1352 {
    private final class_1308 mob;
    private final float velocityY;
    private class_1309 target;

    public class_1359(class_1308 mob, float velocityY) {
        this.mob = mob;
        this.velocityY = velocityY;
        setControls(EnumSet.of(Control.JUMP, Control.MOVE));
    }

    @Override
    public boolean method_6264() {
        target = mob.getTarget();
        if (target == null || !target.isAlive()) {
            return false;
        }
        double distance = mob.method_5858(target);
        return distance >= 4.0D && distance <= 16.0D && mob.getRandom().nextInt(5) == 0;
    }

    /** The lunge is one push; the goal ends the tick after it starts. */
    @Override
    public boolean method_6266() {
        return false;
    }

    @Override
    public void start() {
        double dx = target.field_5987 - mob.field_5987;
        double dz = target.field_6035 - mob.field_6035;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        class_243 velocity = mob.method_18798();
        if (horizontal > 1.0E-4D) {
            mob.method_18800(dx / horizontal * 0.4D + velocity.field_1352 * 0.2D, velocity.field_1351,
                    dz / horizontal * 0.4D + velocity.field_1350 * 0.2D);
        }
    }

    public float getVelocityY() {
        return velocityY;
    }
}
