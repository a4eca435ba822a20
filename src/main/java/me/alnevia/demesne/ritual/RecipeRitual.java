package me.alnevia.demesne.ritual;

import me.alnevia.demesne.block.entity.AbstractAltarEntity;

import net.minecraft.class_1799;

public class RecipeRitual extends Ritual {
    private class_1799 result;

    public RecipeRitual(String name, int cost, class_1799 catalyst, class_1799 result, class_1799... items) {
        super(name, cost, catalyst, items);
        this.result = result;
    }

    public class_1799 getResult() {
        return this.result;
    }

    public boolean doRitual(AbstractAltarEntity altar) {
        // Puts a copy of the result into altar slot 0, the slot the catalyst is read from.
        altar.method_5447(0, this.result.method_7972());
        return true;
    }

    public boolean canPerform(AbstractAltarEntity altar) {
        return altar.getReservoir() >= this.getCost();
    }
}
