/*
 * Ritual "ally_attunement" costs 0 and needs a FRIENDSHIP_TABLET catalyst followed by a NEEDLE,
 * whose template gets an empty "blood" entry. doRitual adds the UUID from the queued needle's
 * "blood" value as an ally. canPerform always returns true.
 */
package me.alnevia.demesne.ritual;

import java.util.UUID;

import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.item.DemItems;

import net.minecraft.class_1799;

public class FriendshipRitual extends Ritual {
    public FriendshipRitual() {
        super("ally_attunement", 0, new class_1799(DemItems.FRIENDSHIP_TABLET), new class_1799(DemItems.NEEDLE));
        this.getIngredients().get(1).method_7948().method_10582("blood", "");
    }

    public boolean doRitual(AbstractAltarEntity altar) {
        // Index 1 of the queued list lines up with ingredient index 1, the NEEDLE. If fewer than
        // two stacks are queued, get throws IndexOutOfBoundsException.
        class_1799 needle = altar.getQueue().getList().get(1);

        // The item check guards against the matcher accepting something other than a NEEDLE at
        // this position.
        if (needle.method_7909() == DemItems.NEEDLE && needle.method_7985() && needle.method_7969().method_10545("blood")) {
            return altar.addAlly(UUID.fromString(needle.method_7969().method_10558("blood")));
        }

        return false;
    }

    public boolean canPerform(AbstractAltarEntity altar) {
        return true;
    }
}
