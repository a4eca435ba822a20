// Stand-in for Minecraft 1.14.4's net.minecraft.entity.passive.PassiveEntity (intermediary class_1296), written for this project.
package net.minecraft;

/** A peaceful mob that could have young. */
public abstract class class_1296 extends class_1314 {
    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    /** createChild: the young of this mob and mate, or null when it has none (the stand-in breeds nothing). */
    public class_1296 method_5613(class_1296 mate) {
        return null;
    }
}
