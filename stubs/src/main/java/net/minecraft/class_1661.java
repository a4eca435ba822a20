// Stand-in for Minecraft 1.14.4's net.minecraft.entity.player.PlayerInventory (intermediary class_1661), written for this project.
package net.minecraft;

/**
 * A player's stacks: 36 main slots (0-8 the hotbar), 4 armour slots (feet, legs, chest, head) and the off hand.
 * The main hand is the selected hotbar slot. Combined slot numbers (as the game's): 0-35 main, 36-39 armour,
 * 40 off hand.
 */
public class class_1661 {
    public static final int MAIN_SIZE = 36;
    public static final int HOTBAR_SIZE = 9;

    /** main. */
    public class_2371<class_1799> field_7547 = class_2371.method_10213(MAIN_SIZE, class_1799.field_8037);
    public final class_2371<class_1799> armor = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> offHand = class_2371.method_10213(1, class_1799.field_8037);
    /** The hotbar slot of the main hand, 0 to 8. */
    public int selectedSlot;
    public final class_1657 player;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    /** getMainHandStack: the stack in the selected hotbar slot. */
    public class_1799 method_7391() {
        return selectedSlot >= 0 && selectedSlot < HOTBAR_SIZE ? field_7547.get(selectedSlot) : class_1799.field_8037;
    }

    /**
     * insertStack: puts as much of stack as fits into the inventory, taking it out of stack (whose count
     * drops): first onto stacks of the same item and tag with room (main hand, off hand, then main slots in
     * order), then into empty main slots, at most a full stack per slot.
     * @return whether any of it went in
     */
    public boolean method_7394(class_1799 stack) {
        if (stack == null || stack.method_7960()) {
            return false;
        }
        int before = stack.method_7947();
        mergeInto(method_7391(), stack);
        mergeInto(offHand.get(0), stack);
        for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
            mergeInto(field_7547.get(i), stack);
        }
        while (!stack.method_7960()) {
            int slot = getEmptySlot();
            if (slot < 0) {
                break;
            }
            int count = Math.min(stack.method_7947(), Math.max(stack.method_7914(), 1));
            class_1799 placed = stack.method_7972();
            placed.method_7939(count);
            field_7547.set(slot, placed);
            stack.method_7934(count);
        }
        return stack.method_7960() || stack.method_7947() < before;
    }

    private static void mergeInto(class_1799 existing, class_1799 stack) {
        if (stack.method_7960() || !canStackAddMore(existing, stack)) {
            return;
        }
        int move = Math.min(stack.method_7947(), existing.method_7914() - existing.method_7947());
        if (move > 0) {
            existing.method_7933(move);
            stack.method_7934(move);
        }
    }

    private static boolean canStackAddMore(class_1799 existing, class_1799 stack) {
        return !existing.method_7960() && existing.method_7929(stack) && class_1799.method_7975(existing, stack)
                && existing.method_7914() > 1 && existing.method_7947() < existing.method_7914();
    }

    /** The first empty main slot, or -1. */
    public int getEmptySlot() {
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) {
                return i;
            }
        }
        return -1;
    }

    /** Inserts what fits and drops the rest at the player (on the server). */
    public void offerOrDrop(class_1937 world, class_1799 stack) {
        method_7394(stack);
        if (!stack.method_7960() && world != null && !world.field_9236) {
            player.method_5775(stack);
        }
    }

    /** 41: main, armour and off hand. */
    public int getInvSize() {
        return field_7547.size() + armor.size() + offHand.size();
    }

    /** The stack in a combined slot number (EMPTY out of range). */
    public class_1799 getInvStack(int slot) {
        class_2371<class_1799> list = listOf(slot);
        return list == null ? class_1799.field_8037 : list.get(indexIn(slot));
    }

    /** Puts a stack in a combined slot number. */
    public void setInvStack(int slot, class_1799 stack) {
        class_2371<class_1799> list = listOf(slot);
        if (list != null) {
            list.set(indexIn(slot), stack == null ? class_1799.field_8037 : stack);
        }
    }

    private class_2371<class_1799> listOf(int slot) {
        if (slot < 0) {
            return null;
        } else if (slot < field_7547.size()) {
            return field_7547;
        } else if (slot < field_7547.size() + armor.size()) {
            return armor;
        } else if (slot < getInvSize()) {
            return offHand;
        }
        return null;
    }

    private int indexIn(int slot) {
        if (slot < field_7547.size()) {
            return slot;
        } else if (slot < field_7547.size() + armor.size()) {
            return slot - field_7547.size();
        }
        return slot - field_7547.size() - armor.size();
    }

    public boolean isInvEmpty() {
        for (int i = 0; i < getInvSize(); i++) {
            if (!getInvStack(i).method_7960()) {
                return false;
            }
        }
        return true;
    }

    /** How many items of that kind the inventory holds, over all slots. */
    public int count(class_1792 item) {
        int count = 0;
        for (int i = 0; i < getInvSize(); i++) {
            class_1799 stack = getInvStack(i);
            if (!stack.method_7960() && stack.method_7909() == item) {
                count += stack.method_7947();
            }
        }
        return count;
    }

    public void clear() {
        for (int i = 0; i < getInvSize(); i++) {
            setInvStack(i, class_1799.field_8037);
        }
    }

    /** Copies every slot (stacks copied) and the selected slot of other. */
    public void copyFrom(class_1661 other) {
        for (int i = 0; i < getInvSize(); i++) {
            setInvStack(i, other.getInvStack(i).method_7972());
        }
        this.selectedSlot = other.selectedSlot;
    }

    /** Writes each non-empty stack as a compound with its "Slot": 0-35 main, 100-103 armour, 150 off hand. */
    public class_2499 toTag(class_2499 list) {
        for (int i = 0; i < getInvSize(); i++) {
            class_1799 stack = getInvStack(i);
            if (!stack.method_7960()) {
                class_2487 tag = new class_2487();
                tag.putByte("Slot", (byte) tagSlot(i));
                stack.method_7953(tag);
                list.add(tag);
            }
        }
        return list;
    }

    /** Empties the inventory and reads what {@link #toTag} wrote. */
    public void fromTag(class_2499 list) {
        clear();
        for (int i = 0; i < list.size(); i++) {
            class_2487 tag = list.method_10602(i);
            int slot = tag.getByte("Slot") & 255;
            class_1799 stack = class_1799.method_7915(tag);
            if (slot < field_7547.size()) {
                field_7547.set(slot, stack);
            } else if (slot >= 100 && slot < 100 + armor.size()) {
                armor.set(slot - 100, stack);
            } else if (slot >= 150 && slot < 150 + offHand.size()) {
                offHand.set(slot - 150, stack);
            }
        }
    }

    private int tagSlot(int slot) {
        if (slot < field_7547.size()) {
            return slot;
        } else if (slot < field_7547.size() + armor.size()) {
            return 100 + slot - field_7547.size();
        }
        return 150 + slot - field_7547.size() - armor.size();
    }
}
