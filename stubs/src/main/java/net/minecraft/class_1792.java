// Stand-in for Minecraft 1.14.4's net.minecraft.item.Item (intermediary class_1792), written for this project.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * An item kind. Its settings give the stack size, durability, recipe remainder and creative group;
 * the overridable hooks default to doing nothing (PASS). Its id comes from Registry.ITEM.
 */
public class class_1792 implements class_1935 {
    /** BLOCK_ITEMS: the item of each block, filled when a block item is made. */
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new IdentityHashMap<>();
    /** RANDOM, shared by all items. */
    public static java.util.Random field_8005 = new java.util.Random();

    private final int maxCount;
    private final int maxDamage;
    private final class_1792 recipeRemainder;
    private final class_1761 group;
    private final Map<class_2960, class_1800> propertyGetters = new HashMap<>();

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.recipeRemainder = settings.recipeRemainder;
        this.group = settings.group;
    }

    /** fromBlock: the block item made for block, or air when there is none. */
    public static class_1792 method_7867(class_2248 block) {
        class_1792 item = BLOCK_ITEMS.get(block);
        return item != null ? item : class_1802.field_8162;
    }

    /** asItem: an item stands for itself. */
    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** use (right click in the air): passes, leaving the held stack. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    /** useOnBlock: passes. */
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    /** finishUsing (end of eating/drinking): the stack unchanged. */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    /** getMaxUseTime in ticks; 0 means the item is not held down. */
    public int method_7881(class_1799 stack) {
        return 0;
    }

    /** getUseAction */
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    /** appendTooltip: adds nothing. */
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    /** hasEnchantmentGlint */
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    /** addPropertyGetter: a model property of this item, read back with getPropertyGetter. */
    protected final void method_7863(class_2960 id, class_1800 getter) {
        propertyGetters.put(id, getter);
    }

    /** The model property getter stored under id, or null. */
    public class_1800 getPropertyGetter(class_2960 id) {
        return propertyGetters.get(id);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public boolean isDamageable() {
        return maxDamage > 0;
    }

    /** The item left behind when this one is used up in a recipe (a bucket for a water bucket), or null. */
    public class_1792 getRecipeRemainder() {
        return recipeRemainder;
    }

    public boolean hasRecipeRemainder() {
        return recipeRemainder != null;
    }

    public class_1761 getGroup() {
        return group;
    }

    /** The id this item is registered under in Registry.ITEM, or null. */
    public class_2960 getId() {
        return class_2378.field_11142.method_10221(this);
    }

    /** "item.namespace.path" from the registry id ("item.minecraft.iron_ingot"). */
    public String getTranslationKey() {
        return translationKey("item", getId());
    }

    public String getTranslationKey(class_1799 stack) {
        return getTranslationKey();
    }

    /** The stack's display name: its translation key as a translatable text. */
    public class_2561 getName(class_1799 stack) {
        return new class_2588(getTranslationKey(stack));
    }

    /** "kind.namespace.path", with '/' in the path turned into '.'. */
    protected static String translationKey(String kind, class_2960 id) {
        if (id == null) {
            return kind + ".unregistered";
        }
        return kind + "." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    /** The registry path ("iron_ingot"), as the game prints an item. */
    @Override
    public String toString() {
        class_2960 id = getId();
        return id != null ? id.method_12832() : "unregistered_item";
    }

    /** Item settings: stack size (64), durability (0 = none), recipe remainder, creative group. */
    public static class class_1793 {
        private int maxCount = 64;
        private int maxDamage;
        private class_1792 recipeRemainder;
        private class_1761 group;

        public class_1793() {}

        /** maxCount: how many fit in one stack. */
        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** maxDamage: the durability; a damageable item stacks to 1. */
        public class_1793 maxDamage(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        /** group: the creative tab. */
        public class_1792.class_1793 method_7892(class_1761 group) {
            this.group = group;
            return this;
        }

        /** recipeRemainder */
        public class_1792.class_1793 method_7896(class_1792 remainder) {
            this.recipeRemainder = remainder;
            return this;
        }
    }
}
