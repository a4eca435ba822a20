// Stand-in for Minecraft 1.14.4's net.minecraft.entity.mob.MobEntityWithAi (intermediary class_1314), written for this project.
package net.minecraft;

/** A mob that walks about with goals (the kind MoveToTargetPosGoal, MeleeAttackGoal ... drive). */
public abstract class class_1314 extends class_1308 {
    protected class_1314(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }
}
