// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.LookAroundGoal (intermediary class_1376), written for this project.
package net.minecraft;

import java.util.EnumSet;

/** Now and then (2% of ticks) the idle mob looks a random way for 20 to 39 ticks. */
public class class_1376 extends class_1352 {
    private final class_1308 mob;
    private double deltaX;
    private double deltaZ;
    private int lookTime;

    public class_1376(class_1308 mob) {
        this.mob = mob;
        setControls(EnumSet.of(Control.MOVE, Control.LOOK));
    }

    @Override
    public boolean method_6264() {
        return mob.getRandom().nextFloat() < 0.02F;
    }

    @Override
    public boolean method_6266() {
        return lookTime >= 0;
    }

    @Override
    public void start() {
        double angle = Math.PI * 2.0D * mob.getRandom().nextDouble();
        deltaX = Math.cos(angle);
        deltaZ = Math.sin(angle);
        lookTime = 20 + mob.getRandom().nextInt(20);
    }

    @Override
    public void method_6268() {
        lookTime--;
        mob.method_5988().method_6230(mob.field_5987 + deltaX, mob.field_6010 + mob.method_5751(), mob.field_6035 + deltaZ,
                (float) mob.getLookYawSpeed(), (float) mob.method_5978());
    }
}
