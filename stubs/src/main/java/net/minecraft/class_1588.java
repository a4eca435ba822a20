// Stand-in for Minecraft 1.14.4's net.minecraft.entity.mob.HostileEntity (intermediary class_1588), written for this project.
package net.minecraft;

/** A monster. Hostile mobs have ATTACK_DAMAGE (2 by default) and make hostile sounds. */
public abstract class class_1588 extends class_1314 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_6001() {
        super.method_6001();
        method_6127().method_6208(class_1612.field_7363);
    }

    @Override
    public class_3419 getSoundCategory() {
        return class_3419.field_15251;
    }
}
