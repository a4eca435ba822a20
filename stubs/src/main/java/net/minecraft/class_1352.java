// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.Goal (intermediary class_1352), written for this project.
package net.minecraft;

import java.util.EnumSet;

/**
 * Something a mob may do, run by a {@link class_1355} GoalSelector: it starts when {@link #method_6264}
 * (canStart) says so, ticks while {@link #method_6266} (shouldContinue) holds, and stops. The controls a goal
 * uses (moving, looking, jumping, targeting) are held by one running goal at a time.
 */
public abstract class class_1352 {
    /** What a goal takes hold of while it runs. */
    public enum Control {
        MOVE, LOOK, JUMP, TARGET
    }

    private final EnumSet<Control> controls = EnumSet.noneOf(Control.class);

    /** canStart: whether the goal should start now; false for a plain goal. */
    public boolean method_6264() {
        return false;
    }

    /** shouldContinue: whether a running goal goes on; by default while it could start. */
    public boolean method_6266() {
        return method_6264();
    }

    /** Whether a goal of higher priority may stop this one. */
    public boolean canStop() {
        return true;
    }

    public void start() {
    }

    public void stop() {
    }

    /** tick: one tick of the running goal. */
    public void method_6268() {
    }

    public void setControls(EnumSet<Control> controls) {
        this.controls.clear();
        this.controls.addAll(controls);
    }

    public EnumSet<Control> getControls() {
        return controls;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
