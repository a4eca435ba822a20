/*
 * Plain item with no behaviour of its own, registered as "spirit_lure_item" and given Demesne.tab.
 */
package me.alnevia.demesne.item;

import me.alnevia.demesne.Demesne;

import net.minecraft.item.Item;

public class SpiritLureItem extends Item {

    private static final String unlocalizedName = "spirit_lure_item";

    public SpiritLureItem() {
        super();
        func_77637_a(Demesne.tab);
        func_77655_b(unlocalizedName);
        setRegistryName(unlocalizedName);
    }
}
