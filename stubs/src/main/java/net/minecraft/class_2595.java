// Stand-in for Minecraft 1.14.4's net.minecraft.block.entity.ChestBlockEntity (intermediary class_2595), written for this project.
package net.minecraft;

/** A chest's 27-slot inventory. */
public class class_2595 extends class_2586 implements class_1263 {
    private class_2371<class_1799> inventory = class_2371.method_10213(27, class_1799.field_8037);

    public class_2595() {
        super(class_2591.field_11914);
    }

    protected class_2595(class_2591<?> type) {
        super(type);
    }

    @Override
    public void method_5431() {
        super.method_5431();
    }

    /** removeStack: takes up to amount items from the slot. */
    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = class_1262.method_5430(inventory, slot, amount);
        if (!taken.method_7960()) {
            method_5431();
        }
        return taken;
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < inventory.size() ? inventory.get(slot) : class_1799.field_8037;
    }

    @Override
    public int method_5439() {
        return 27;
    }

    /** removeStack: takes the whole slot. */
    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(inventory, slot);
    }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : inventory) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    /** canPlayerUseInv: the chest is still in the world and the player within 8 blocks of its centre. */
    @Override
    public boolean method_5443(class_1657 player) {
        if (field_11863 == null || field_11863.method_8321(field_11867) != this) {
            return false;
        }
        return player.method_5649(field_11867.method_10263() + 0.5D, field_11867.method_10264() + 0.5D,
                field_11867.method_10260() + 0.5D) <= 64.0D;
    }

    @Override
    public int method_5444() {
        return 64;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
        if (stack.method_7947() > method_5444()) {
            stack.method_7939(method_5444());
        }
        method_5431();
    }

    @Override
    public void method_5448() {
        inventory.clear();
    }

    /** toTag: the position and an "Items" list of the non-empty slots. */
    @Override
    public class_2487 method_11007(class_2487 tag) {
        super.method_11007(tag);
        class_1262.method_5426(tag, inventory);
        return tag;
    }

    @Override
    public void method_11014(class_2487 tag) {
        super.method_11014(tag);
        this.inventory = class_2371.method_10213(method_5439(), class_1799.field_8037);
        class_1262.method_5429(tag, inventory);
    }
}
