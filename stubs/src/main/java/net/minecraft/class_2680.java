// Stand-in for Minecraft 1.14.4's net.minecraft.block.BlockState (intermediary class_2680), written for this project.
package net.minecraft;

import java.util.Map;

/**
 * A block with its property values. States are shared: the block's StateManager makes each combination once, so
 * states compare with ==. The other methods forward to the block.
 */
public class class_2680 extends class_2679<class_2248, class_2680> implements class_2688<class_2680> {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
        super(block, entries);
    }

    public class_2248 method_11614() {
        return owner;
    }

    @Override
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        return super.method_11654(property);
    }

    @Override
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        return super.method_11657(property, value);
    }

    public class_2680 method_11626(class_2470 rotation) {
        return owner.method_9598(this, rotation);
    }

    public class_2680 method_11625(class_2415 mirror) {
        return owner.method_9569(this, mirror);
    }

    public class_3614 method_11620() {
        return owner.method_9597(this);
    }

    /** True for the air block. */
    public boolean method_11588() {
        return owner.method_9597(this) == class_3614.AIR;
    }

    public int method_11630() {
        return owner.method_9593(this);
    }

    public class_2464 method_11610() {
        return owner.method_9604(this);
    }

    public boolean method_11591(class_1941 world, class_2338 pos) {
        return owner.method_9558(this, world, pos);
    }

    public class_265 method_11606(class_1922 world, class_2338 pos) {
        return owner.method_9530(this, world, pos, class_3726.method_16194());
    }

    public boolean method_11604(class_1922 world, class_2338 pos) {
        return owner.method_9521(this, world, pos);
    }
}
