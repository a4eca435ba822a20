// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.AttackWithOwnerGoal (intermediary class_1406), written for this project.
package net.minecraft;

import java.util.EnumSet;

/** A tamed mob takes as its target whatever its owner last attacked (each new attack counts once). */
public class class_1406 extends class_1352 {
    private final class_1321 tameable;
    private class_1309 attacking;
    private int lastAttackTime;

    public class_1406(class_1321 tameable) {
        this.tameable = tameable;
        setControls(EnumSet.of(Control.TARGET));
    }

    @Override
    public boolean method_6264() {
        if (!tameable.isTamed()) {
            return false;
        }
        class_1309 owner = tameable.method_6177();
        if (owner == null || !(owner.getAttacking() instanceof class_1309)) {
            return false;
        }
        attacking = (class_1309) owner.getAttacking();
        return owner.getLastAttackTime() != lastAttackTime && attacking.isAlive()
                && tameable.canAttackWithOwner(attacking, owner);
    }

    @Override
    public boolean method_6266() {
        class_1309 target = tameable.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public void start() {
        tameable.setTarget(attacking);
        class_1309 owner = tameable.method_6177();
        if (owner != null) {
            lastAttackTime = owner.getLastAttackTime();
        }
    }

    @Override
    public void stop() {
        tameable.setTarget(null);
    }
}
