/*
 * Shared inventory base for machine block entities: a subclass supplies the stack list and the
 * handleItem work, and this class answers slot queries, removals, the player reach check and
 * saving. Each change ends in method_5431, which here also sends a BlockEntityUpdatePacket built
 * from method_16887 with a range argument of 300, so client copies follow each change. The
 * progress counter itemAge is saved with the tag and reset whenever slot 0 is removed through
 * method_5441.
 */
package me.alnevia.demesne.block.entity;

import java.util.Iterator;

import me.alnevia.demesne.network.BlockEntityUpdatePacket;
import me.alnevia.demesne.network.PacketHandler;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2591;

/**
 * This merely exists to provide functionality to inheriting subclasses.
 */
public abstract class AbstractMachineInventoryEntity extends AbstractMachineEntity implements class_1278 {
    
    /**
     * Null here; each subclass must assign it in its constructor, as ForgeEntity does with two
     * empty slots, before any method below runs.
     */
    protected class_2371<class_1799> inventory;
    protected int itemAge = 0;

    public AbstractMachineInventoryEntity(class_2591<?> blockEntityType) {
        super(blockEntityType);
    }

    public int getItemAge() {
        return itemAge;
    }

    public void setItemAge(int age) {
        itemAge = age;
    }

    protected abstract void handleItem();

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public boolean method_5442() {
        // Returns false at the first non-empty stack; a list with no stacks counts as empty.
        for (class_1799 stack : inventory) {
            if (!stack.method_7960()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = class_1262.method_5430(inventory, slot, amount);
        method_5431();
        return stack;
    }

    @Override
    public class_1799	 method_5441(int slot) {
        class_1799 stack = class_1262.method_5428(inventory, slot);
        // Removing slot 0 restarts the progress count; ForgeEntity keeps its work item there.
        if (slot == 0) {
            setItemAge(0);
        }

        method_5431();
        return stack;
    }

    @Override
    public boolean method_5443(class_1657 player) {
        if (field_11863.method_8321(field_11867) != this) {
            return false;
        } else {
            // Distance is measured to the block centre (the +0.5 on each axis) and allowed up to
            // 64; the first test refuses use once the world no longer holds this entity at its
            // position.
            return player.method_5649(field_11867.method_10263() + 0.5D, field_11867.method_10264() + 0.5D, field_11867.method_10260() + 0.5D) <= 64.0D;
        }
    }

    @Override
    public void method_5431() {
        super.method_5431();
        PacketHandler.sendToAllAround(new BlockEntityUpdatePacket(method_16887()), field_11863, method_11016(), 300);
    }

    @Override
    public class_2487 method_11007(class_2487 tag) {
        super.method_11007(tag);
        tag.method_10569("itemAge", itemAge);
        class_1262.method_5426(tag, inventory);
        return tag;
    }
    
    @Override
    public void method_11014(class_2487 tag) {
        super.method_11014(tag);
        itemAge = tag.method_10550("itemAge");
        // Cleared first so stacks held before loading don't mix with the tag's.
        inventory.clear();
        class_1262.method_5429(tag, inventory);
    }


}
