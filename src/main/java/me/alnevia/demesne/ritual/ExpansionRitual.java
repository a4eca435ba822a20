/*
 * Ritual "expansion" costs 30 and needs EXPANSION_TABLET plus two more items; it sets the altar's
 * influence to 24. canPerform needs a reservoir of at least 30 and influence of at most 8, so
 * influence 8 qualifies but 9 does not.
 */
package me.alnevia.demesne.ritual;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.item.DemItems;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class ExpansionRitual extends Ritual {
    public ExpansionRitual() {
        super("expansion", 30, new class_1799(DemItems.EXPANSION_TABLET), new class_1799(class_1802.field_8634), new class_1799(DemBlocks.WHITE_MARBLE_SMOOTH));
    }

    public boolean doRitual(AbstractAltarEntity altar) {
        altar.setInfluence(24);
        return true;
    }

    public boolean canPerform(AbstractAltarEntity altar) {
        return altar.getReservoir() >= this.getCost() && altar.getInfluence() <= 8;
    }
}
