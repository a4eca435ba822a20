// Stand-in for Minecraft 1.14.4's net.minecraft.entity.thrown.ThrownPotionEntity (intermediary class_1686), written for this project.
package net.minecraft;

/**
 * A thrown splash potion, holding the potion stack. Gravity pulls it harder than other thrown things (0.05).
 * A plain one breaks where it hits; the mod's potion entity applies its effects.
 */
public class class_1686 extends class_1682 implements class_3856 {
    private class_1799 stack = class_1799.field_8037;

    public class_1686(class_1299<? extends class_1686> type, class_1937 world) {
        super(type, world);
    }

    /** setItemStack: holds a copy of the stack. */
    public void method_7494(class_1799 stack) {
        this.stack = stack == null ? class_1799.field_8037 : stack.method_7972();
    }

    /** getStack: the potion stack held (EMPTY when none was set). */
    public class_1799 method_7495() {
        return stack;
    }

    @Override
    protected float getGravity() {
        return 0.05F;
    }

    /** The bottle breaks: on the server the entity is removed. */
    @Override
    protected void method_7492(class_239 hit) {
        if (field_6002 == null || !field_6002.field_9236) {
            method_5650();
        }
    }

    /** Writes "Potion" (the stack). */
    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10566("Potion", method_7495().method_7953(new class_2487()));
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("Potion")) {
            method_7494(class_1799.method_7915(tag.method_10562("Potion")));
        }
    }
}
