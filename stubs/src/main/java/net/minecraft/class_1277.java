// Stand-in for Minecraft 1.14.4's net.minecraft.inventory.BasicInventory (intermediary class_1277), written for this project.
package net.minecraft;

/** A fixed number of slots holding stacks, with no owner block. */
public class class_1277 implements class_1263 {
    private final int size;
    private final class_2371<class_1799> stacks;

    public class_1277(int size) {
        this.size = size;
        this.stacks = class_2371.method_10213(size, class_1799.field_8037);
    }

    /** One slot per given stack, holding that very stack. */
    public class_1277(class_1799... items) {
        this.size = items.length;
        this.stacks = class_2371.method_10212(class_1799.field_8037, items);
    }

    /**
     * add: puts a copy of stack in, first topping up stacks of the same item and tag (up to the
     * stack size and the slot limit), then into empty slots. Returns what did not fit (EMPTY
     * when everything did); the given stack is not changed.
     */
    public class_1799 method_5491(class_1799 stack) {
        class_1799 rest = stack.method_7972();
        for (int slot = 0; slot < size && !rest.method_7960(); slot++) {
            class_1799 present = stacks.get(slot);
            if (!present.method_7960() && class_1799.canCombine(present, rest)) {
                int limit = Math.min(method_5444(), present.method_7914());
                int moved = Math.min(rest.method_7947(), limit - present.method_7947());
                if (moved > 0) {
                    present.method_7933(moved);
                    rest.method_7934(moved);
                    method_5431();
                }
            }
        }
        for (int slot = 0; slot < size && !rest.method_7960(); slot++) {
            if (stacks.get(slot).method_7960()) {
                int limit = Math.min(method_5444(), rest.method_7914());
                stacks.set(slot, rest.method_7971(limit));
                method_5431();
            }
        }
        return rest.method_7960() ? class_1799.field_8037 : rest;
    }

    /** markDirty: nothing listens in this stand-in. */
    public void method_5431() {
    }

    /** takeInvStack: takes up to amount from slot. */
    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = class_1262.method_5430(stacks, slot, amount);
        if (!taken.method_7960()) {
            method_5431();
        }
        return taken;
    }

    /** isValidInvStack: any stack goes in any slot. */
    public boolean method_5437(int slot, class_1799 stack) {
        return true;
    }

    /** getInvStack: EMPTY for a slot out of range. */
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < size ? stacks.get(slot) : class_1799.field_8037;
    }

    /** getInvSize */
    public int method_5439() {
        return size;
    }

    /** removeInvStack: takes the whole stack out of slot. */
    public class_1799 method_5441(int slot) {
        class_1799 taken = class_1262.method_5428(stacks, slot);
        if (!taken.method_7960()) {
            method_5431();
        }
        return taken;
    }

    /** isInvEmpty */
    public boolean method_5442() {
        for (class_1799 stack : stacks) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    /** canPlayerUseInv */
    public boolean method_5443(class_1657 player) {
        return true;
    }

    /** getInvMaxStackAmount */
    public int method_5444() {
        return 64;
    }

    /** setInvStack: a stack over the slot limit is cut down to it. */
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
        if (!stack.method_7960() && stack.method_7947() > method_5444()) {
            stack.method_7939(method_5444());
        }
        method_5431();
    }

    /** clear: empties every slot. */
    public void method_5448() {
        stacks.clear();
    }

    @Override
    public String toString() {
        return stacks.toString();
    }
}
