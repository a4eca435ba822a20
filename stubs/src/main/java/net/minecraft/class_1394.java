// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.WanderAroundFarGoal (intermediary class_1394), written for this project.
package net.minecraft;

import java.util.EnumSet;

/**
 * Now and then (1 in 120 ticks) the idle mob walks to a random spot up to 10 blocks away on its own level,
 * chosen inside its home range when it has one.
 */
public class class_1394 extends class_1352 {
    public static final int CHANCE = 120;
    public static final int RANGE = 10;

    protected final class_1314 mob;
    private final double speed;
    private double targetX;
    private double targetY;
    private double targetZ;

    public class_1394(class_1314 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        setControls(EnumSet.of(Control.MOVE));
    }

    @Override
    public boolean method_6264() {
        if (mob.getRandom().nextInt(CHANCE) != 0) {
            return false;
        }
        for (int attempt = 0; attempt < 10; attempt++) {
            double x = mob.field_5987 + mob.getRandom().nextInt(2 * RANGE + 1) - RANGE;
            double z = mob.field_6035 + mob.getRandom().nextInt(2 * RANGE + 1) - RANGE;
            if (mob.isInWalkTargetRange(new class_2338(x, mob.field_6010, z))) {
                targetX = x;
                targetY = mob.field_6010;
                targetZ = z;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_6266() {
        return !mob.getNavigation().isIdle();
    }

    @Override
    public void start() {
        mob.getNavigation().startMovingTo(targetX, targetY, targetZ, speed);
    }

    @Override
    public void stop() {
        mob.getNavigation().stop();
    }
}
