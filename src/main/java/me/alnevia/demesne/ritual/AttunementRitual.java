/*
 * Ritual "owner_attunement" costs 0 and needs only a NEEDLE catalyst. It claims the altar for the
 * UUID stored under the catalyst's "blood" key. canPerform admits only altars that have no owner
 * yet.
 */
package me.alnevia.demesne.ritual;

import java.util.UUID;

import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.item.DemItems;

import net.minecraft.class_1799;

public class AttunementRitual extends Ritual {
    public AttunementRitual() {
        super("owner_attunement", 0, new class_1799(DemItems.NEEDLE));

        // add empty "blood" NBT string
        this.getCatalyst().method_7948().method_10582("blood", "");
    }

    public boolean doRitual(AbstractAltarEntity altar) {
        class_1799 catalyst = altar.getQueue().getCatalyst();

        // set owner from NBT string if present
        if (catalyst.method_7985() && catalyst.method_7969().method_10545("blood")) {
            // UUID.fromString throws IllegalArgumentException on a malformed string. Otherwise
            // claimForPlayer's result becomes the ritual's outcome.
            return altar.claimForPlayer(UUID.fromString(catalyst.method_7969().method_10558("blood")));
        }

        return false;
    }

    public boolean canPerform(AbstractAltarEntity altar) {
        return !altar.hasOwner();
    }
}
