// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.TrackOwnerAttackerGoal (intermediary class_1403), written for this project.
package net.minecraft;

import java.util.EnumSet;

/** A tamed mob takes as its target whoever last hurt its owner (each new hit counts once). */
public class class_1403 extends class_1352 {
    private final class_1321 tameable;
    private class_1309 attacker;
    private int lastAttackedTime;

    public class_1403(class_1321 tameable) {
        this.tameable = tameable;
        setControls(EnumSet.of(Control.TARGET));
    }

    @Override
    public boolean method_6264() {
        if (!tameable.isTamed()) {
            return false;
        }
        class_1309 owner = tameable.method_6177();
        if (owner == null) {
            return false;
        }
        attacker = owner.getAttacker();
        return attacker != null && owner.getLastAttackedTime() != lastAttackedTime && attacker.isAlive()
                && tameable.canAttackWithOwner(attacker, owner);
    }

    @Override
    public boolean method_6266() {
        class_1309 target = tameable.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public void start() {
        tameable.setTarget(attacker);
        class_1309 owner = tameable.method_6177();
        if (owner != null) {
            lastAttackedTime = owner.getLastAttackedTime();
        }
    }

    @Override
    public void stop() {
        tameable.setTarget(null);
    }
}
