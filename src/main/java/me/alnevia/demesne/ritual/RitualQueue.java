/*
 * Tracks the items placed on an altar for one ritual. getNewQueue looks up the ritual from the
 * item in altar slot 0 and returns a queue only if that ritual's canPerform passes, otherwise
 * null. addStack accepts items one at a time in ingredient order, and complete compares the
 * collected list with the full ingredient list. doRitual spends the cost through drainPower before
 * running the ritual.
 */
package me.alnevia.demesne.ritual;

import java.util.ArrayList;

import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.util.DemHelper;

import net.minecraft.class_1799;

public class RitualQueue {
    private ArrayList<class_1799> list;
    private ArrayList<class_1799> ingredients;
    private class_1799 catalyst;
    private Ritual ritual;

    private RitualQueue(class_1799 stack) {
        this.catalyst = stack;
        this.ritual = Rituals.getRitualFromCatalyst(stack);
        // Shares the ritual's own list rather than copying it.
        this.ingredients = this.ritual.getIngredients();
        this.list = new ArrayList();
    }

    public static RitualQueue getNewQueue(AbstractAltarEntity altar) {
        class_1799 stack = altar.method_5438(0);

        if (Rituals.getRitualFromCatalyst(stack) != null) {
            RitualQueue newQueue = new RitualQueue(stack);
            if (newQueue.ritual.canPerform(altar)) {
                return newQueue;
            }
        }
        return null;
    }

    public boolean doRitual(AbstractAltarEntity altar) {
        // If draining fails, nothing runs and false is returned. If the ritual itself returns
        // false after a successful drain, the power stays spent.
        if (altar.drainPower(this.ritual.getCost())) {
            return this.ritual.doRitual(altar);
        }
        return false;
    }

    public class_1799 getCatalyst() {
        return this.catalyst;
    }

    public ArrayList<class_1799> getList() {
        return this.list;
    }

    public boolean addStack(class_1799 stack) {
        if (this.ingredients != null) {
            // The next expected ingredient sits at index list.size(), and the list starts empty,
            // so the first accepted stack must match the catalyst. For example, with 3 ingredients
            // and 2 queued, the check uses index 2. Once the list is full, get throws
            // IndexOutOfBoundsException.
            if (DemHelper.ingredientsMatch(stack, this.ingredients.get(this.list.size()))) {
                this.list.add(stack);
                return true;
            }
        }
        return false;
    }

    public boolean complete() {
        return DemHelper.StackListsMatch(this.list, this.ingredients);
    }
}
