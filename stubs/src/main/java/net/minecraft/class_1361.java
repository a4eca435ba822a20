// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.LookAtEntityGoal (intermediary class_1361), written for this project.
package net.minecraft;

import java.util.EnumSet;
import java.util.List;

/**
 * Now and then (2% of ticks) the mob looks at the nearest entity of a class (its target when it has one)
 * within range, for 40 to 79 ticks or until the entity leaves the range.
 */
public class class_1361 extends class_1352 {
    protected final class_1308 mob;
    protected final Class<? extends class_1309> targetType;
    protected final float range;
    protected final float chance;
    protected class_1297 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this(mob, targetType, range, 0.02F);
    }

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        this.chance = chance;
        setControls(EnumSet.of(Control.LOOK));
    }

    @Override
    public boolean method_6264() {
        if (mob.getRandom().nextFloat() >= chance) {
            return false;
        }
        if (mob.getTarget() != null) {
            target = mob.getTarget();
        } else {
            target = nearest();
        }
        return target != null;
    }

    private class_1297 nearest() {
        if (mob.field_6002 == null) {
            return null;
        }
        // Here every target class, players included, is found in this box reaching 3 blocks up and
        // down; Minecraft's goal looks for players with its closest-player search instead of this
        // box.
        List<? extends class_1309> found = mob.field_6002.method_18467(targetType,
                mob.method_5829().method_1009(range, 3.0D, range));
        class_1297 nearest = null;
        double best = (double) (range * range);
        for (class_1309 entity : found) {
            double distance = mob.method_5858(entity);
            if (entity != mob && entity.isAlive() && distance <= best) {
                best = distance;
                nearest = entity;
            }
        }
        return nearest;
    }

    @Override
    public boolean method_6266() {
        return target != null && target.isAlive() && mob.method_5858(target) <= (double) (range * range) && lookTime > 0;
    }

    @Override
    public void start() {
        lookTime = 40 + mob.getRandom().nextInt(40);
    }

    @Override
    public void stop() {
        target = null;
    }

    @Override
    public void method_6268() {
        mob.method_5988().lookAt(target, (float) mob.getLookYawSpeed(), (float) mob.method_5978());
        lookTime--;
    }
}
