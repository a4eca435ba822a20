// Stand-in for Minecraft 1.14.4's net.minecraft.item.ItemStack (intermediary class_1799), written for this project.
package net.minecraft;

/**
 * A count of one item with an optional compound tag. The damage lives in the tag under "Damage",
 * as in the game. A stack of air or with a count of 0 or less is empty: it reports air and a
 * count of 0, and EMPTY is always empty whatever is done to it.
 */
public class class_1799 {
    /** EMPTY */
    public static class_1799 field_8037 = new class_1799((class_1935) null);

    private final class_1792 item;
    private int count;
    private class_2487 tag;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /** getItem: air for an empty stack. */
    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    /** isEmpty */
    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    /** getCount: 0 for an empty stack. */
    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    /** setCount */
    public void method_7939(int count) {
        this.count = count;
    }

    /** increment */
    public void method_7933(int amount) {
        method_7939(this.count + amount);
    }

    /** decrement */
    public void method_7934(int amount) {
        method_7933(-amount);
    }

    /** getMaxCount: the item's stack size. */
    public int method_7914() {
        return method_7909().getMaxCount();
    }

    /** More than one fits in a stack, and it is not a damaged tool. */
    public boolean isStackable() {
        return method_7914() > 1 && (!method_7963() || !isDamaged());
    }

    /** isDamageable: the item has a durability. */
    public boolean method_7963() {
        return !method_7960() && item.getMaxDamage() > 0;
    }

    public boolean isDamaged() {
        return method_7963() && method_7919() > 0;
    }

    public int getMaxDamage() {
        return method_7909().getMaxDamage();
    }

    /** getDamage: the tag's "Damage", 0 without one. */
    public int method_7919() {
        return tag == null ? 0 : tag.method_10550("Damage");
    }

    /** setDamage: stored in the tag as "Damage" (never below 0). */
    public void method_7974(int damage) {
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    /** getOrCreateTag */
    public class_2487 method_7948() {
        if (tag == null) {
            tag = new class_2487();
        }
        return tag;
    }

    /** getTag, or null. */
    public class_2487 method_7969() {
        return tag;
    }

    /** setTag (null removes it). */
    public void method_7980(class_2487 tag) {
        this.tag = tag;
    }

    /** hasTag */
    public boolean method_7985() {
        return !method_7960() && tag != null;
    }

    /** copy: a new stack with the same item, count and a copy of the tag; EMPTY for an empty one. */
    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        if (tag != null) {
            copy.tag = tag.copy();
        }
        return copy;
    }

    /** split: takes up to amount off this stack and returns them as a new stack. */
    public class_1799 method_7971(int amount) {
        int taken = Math.max(0, Math.min(amount, method_7947()));
        class_1799 part = method_7972();
        part.method_7939(taken);
        method_7934(taken);
        return taken > 0 ? part : field_8037;
    }

    /** isItemEqual: the other stack is not empty and has the same item and damage (tags ignored). */
    public boolean method_7929(class_1799 other) {
        return !other.method_7960() && method_7909() == other.method_7909() && method_7919() == other.method_7919();
    }

    /** areTagsEqual: both empty, or both non-empty with equal tags (no tag equals only no tag). */
    public static boolean method_7975(class_1799 a, class_1799 b) {
        if (a.method_7960() && b.method_7960()) {
            return true;
        }
        if (a.method_7960() || b.method_7960()) {
            return false;
        }
        if (a.tag == null) {
            return b.tag == null;
        }
        return a.tag.equals(b.tag);
    }

    /** Same item (air for empty stacks), ignoring count, damage and tag. */
    public static boolean areItemsEqual(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909();
    }

    /** Same item, count and tag; two empty stacks are equal. */
    public static boolean areEqual(class_1799 a, class_1799 b) {
        if (a.method_7960() && b.method_7960()) {
            return true;
        }
        return !a.method_7960() && !b.method_7960() && a.method_7947() == b.method_7947()
                && a.method_7909() == b.method_7909() && method_7975(a, b);
    }

    /** Same item and tag, so the two could merge into one stack (counts ignored). */
    public static boolean canCombine(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && method_7975(a, b);
    }

    /** toTag: writes "id", "Count" (byte) and, when there is one, "tag" into the given compound. */
    public class_2487 method_7953(class_2487 out) {
        class_2960 id = class_2378.field_11142.method_10221(method_7909());
        out.method_10582("id", id == null ? "minecraft:air" : id.toString());
        out.putByte("Count", (byte) method_7947());
        if (tag != null) {
            out.method_10566("tag", tag.copy());
        }
        return out;
    }

    /** fromTag: the stack toTag wrote; EMPTY for an unknown id or an empty stack. */
    public static class_1799 method_7915(class_2487 in) {
        if (in == null || !in.method_10545("id")) {
            return field_8037;
        }
        class_2960 id = new class_2960(in.method_10558("id"));
        if (!class_2378.field_11142.containsId(id)) {
            return field_8037;
        }
        class_1799 stack = new class_1799(class_2378.field_11142.method_10223(id), in.getByte("Count"));
        if (in.get("tag") instanceof class_2487) {
            stack.tag = in.method_10562("tag").copy();
        }
        return stack.method_7960() ? field_8037 : stack;
    }

    /** use: the item's use hook. */
    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return method_7909().method_7836(world, user, hand);
    }

    /** useOnBlock: the item's use-on-block hook. */
    public class_1269 method_7981(class_1838 context) {
        return method_7909().method_7884(context);
    }

    /** finishUsing: the item's end-of-use hook; returns the stack to leave in the hand. */
    public class_1799 method_7910(class_1937 world, class_1309 user) {
        return method_7909().method_7861(this, world, user);
    }

    /** getMaxUseTime */
    public int method_7935() {
        return method_7909().method_7881(this);
    }

    /** getUseAction */
    public class_1839 method_7976() {
        return method_7909().method_7853(this);
    }

    /** hasEnchantmentGlint */
    public boolean method_7958() {
        return method_7909().method_7886(this);
    }

    public String getTranslationKey() {
        return method_7909().getTranslationKey(this);
    }

    /** getName: the item's name for this stack. */
    public class_2561 method_7964() {
        return method_7909().getName(this);
    }

    /** "count item" ("3 iron_ingot"), as the game prints a stack. */
    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
