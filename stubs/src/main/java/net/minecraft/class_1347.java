// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.SwimGoal (intermediary class_1347), written for this project.
package net.minecraft;

import java.util.EnumSet;

/** Keeps the mob afloat: while it is in a liquid it rises (0.04 blocks a tick at least). */
public class class_1347 extends class_1352 {
    private final class_1308 mob;

    public class_1347(class_1308 mob) {
        this.mob = mob;
        setControls(EnumSet.of(Control.JUMP));
    }

    @Override
    public boolean method_6264() {
        if (mob.field_6002 == null) {
            return false;
        }
        class_2680 state = mob.field_6002.method_8320(mob.method_5704());
        return state != null && state.method_11620() != null && state.method_11620().method_15797();
    }

    @Override
    public void method_6268() {
        class_243 velocity = mob.method_18798();
        mob.method_18800(velocity.field_1352, Math.max(velocity.field_1351, 0.04D), velocity.field_1350);
    }
}
