// Stand-in for Minecraft 1.14.4's net.minecraft.inventory.Inventories (intermediary class_1262), written for this project.
package net.minecraft;

import java.util.List;

/** Helpers over a list of stacks: taking stacks out, and saving/loading them as an "Items" tag list. */
public class class_1262 {
    /**
     * toTag: writes the non-empty stacks as the list "Items", each a stack compound with its slot
     * number under "Slot" (a byte). The list is written even when empty.
     */
    public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> stacks) {
        class_2499 list = new class_2499();
        for (int slot = 0; slot < stacks.size(); slot++) {
            class_1799 stack = stacks.get(slot);
            if (!stack.method_7960()) {
                class_2487 entry = new class_2487();
                entry.putByte("Slot", (byte) slot);
                stack.method_7953(entry);
                list.add(entry);
            }
        }
        tag.method_10566("Items", list);
        return tag;
    }

    /** fromTag: puts each stack of the "Items" list into its slot; slots out of range are skipped. */
    public static void method_5429(class_2487 tag, class_2371<class_1799> stacks) {
        class_2499 list = tag.method_10554("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            int slot = entry.getByte("Slot") & 255;
            if (slot < stacks.size()) {
                stacks.set(slot, class_1799.method_7915(entry));
            }
        }
    }

    /** splitStack: takes up to amount from the stack in slot; EMPTY when there is nothing to take. */
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        if (slot < 0 || slot >= stacks.size() || stacks.get(slot).method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        return stacks.get(slot).method_7971(amount);
    }

    /** removeStack: takes the whole stack out of slot, leaving EMPTY there. */
    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        if (slot < 0 || slot >= stacks.size()) {
            return class_1799.field_8037;
        }
        return stacks.set(slot, class_1799.field_8037);
    }
}
