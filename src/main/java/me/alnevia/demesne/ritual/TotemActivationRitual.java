/*
 * Turns a blank totem block above an AltarEntity into a totem of one fixed type. canPerform needs
 * findBlankTotem to find a blank totem, a reservoir at or above the cost, and, unless multi is
 * set, no totem of this type already listed on the altar. doRitual runs the same search, records
 * the type on the altar, then writes the typed totem into a two-by-two square of blocks.
 */
package me.alnevia.demesne.ritual;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.TotemBlock;
import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.block.entity.AltarEntity;
import me.alnevia.demesne.lib.TotemTypeEnum;

import net.minecraft.class_1799;
import net.minecraft.class_2338;

public class TotemActivationRitual extends Ritual {
    private TotemTypeEnum type;
    /**
     * Added to the search start height; the first constructor sets it to zero and the second to
     * min.
     */
    private int heightReq;
    /**
     * When true, the ritual may run even if the altar already holds this totem type.
     */
    private boolean multi;

    public TotemActivationRitual(String name, int cost, boolean multi, TotemTypeEnum type, class_1799 catalyst, class_1799... items) {
        super(name, cost, catalyst, items);
        this.type = type;
        this.heightReq = 0;
        this.multi = multi;
    }

    public TotemActivationRitual(String name, int cost, int min, boolean multi, TotemTypeEnum type, class_1799 catalyst, class_1799... items) {
        super(name, cost, catalyst, items);
        this.type = type;
        this.heightReq = min;
        this.multi = multi;
    }

    @Override
    public boolean doRitual(AbstractAltarEntity altar) {
        if (altar instanceof AltarEntity) {
            class_2338 blank = this.findBlankTotem((AltarEntity) altar);
            if (blank != null) {
                ((AltarEntity) altar).setTotem(this.type);
                // The found block and its neighbours at offsets (-1,0,1), (-1,0,0) and (0,0,1) all
                // get the typed state, so the square spreads toward negative x and positive z from
                // the blank.
                altar.method_10997().method_8501(blank, DemBlocks.TOTEM.method_9564().method_11657(TotemBlock.TYPE, type));
                altar.method_10997().method_8501(blank.method_10069(-1,0,1), DemBlocks.TOTEM.method_9564().method_11657(TotemBlock.TYPE, type));
                altar.method_10997().method_8501(blank.method_10069(-1,0,0), DemBlocks.TOTEM.method_9564().method_11657(TotemBlock.TYPE, type));
                altar.method_10997().method_8501(blank.method_10069(0,0,1), DemBlocks.TOTEM.method_9564().method_11657(TotemBlock.TYPE, type));
            }
        }
        return false;
    }

    @Override
    public boolean canPerform(AbstractAltarEntity altar) {
        if (altar instanceof AltarEntity) {
            if (this.findBlankTotem((AltarEntity) altar) != null) return (altar.getReservoir() >= this.getCost() && (this.multi || !((AltarEntity)altar).getTotems().contains(type)));
        }
        return false;
    }

    private class_2338 findBlankTotem(AltarEntity altar) {
        class_2338 blank = altar.method_11016().method_10069(0, 2 + this.heightReq, 0);
        // The scan starts at altar y + 2 + heightReq and takes ampacity - heightReq + 1 steps, so
        // the top block checked is always altar y + 2 + ampacity. For example, heightReq 1 and
        // ampacity 3 check y+3 to y+5. If ampacity is below heightReq, nothing is checked and null
        // is returned.
        for (int i = 0; i <= altar.getAmpacity() - this.heightReq; i++) {
            if (altar.method_10997().method_8320(blank.method_10069(0, i, 0)).method_11614() == DemBlocks.TOTEM && altar.method_10997().method_8320(blank.method_10069(0, i, 0)).method_11654(TotemBlock.TYPE).getName().equals("default")) {
                return blank.method_10069(0, i, 0);
            }
        }
        return null;
    }
}
