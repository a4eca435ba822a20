// Stand-in for Minecraft 1.14.4's net.minecraft.block.BlockWithEntity (intermediary class_2237), written for this project.
package net.minecraft;

/** A block that has a block entity; subclasses make it in {@link #method_10123}. */
public abstract class class_2237 extends class_2248 implements class_2343 {
    protected class_2237(class_2248.class_2251 settings) {
        super(settings);
    }

    /** getRenderType: INVISIBLE, as in the game (the block entity renderer draws it); subclasses say MODEL. */
    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }
}
