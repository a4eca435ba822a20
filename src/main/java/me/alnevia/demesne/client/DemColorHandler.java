/*
 * Registers three item color callbacks on the client's item color registry, one for reagents, one
 * shared by the drinkable and splash potion items, and one for the mob item. Each callback gets a
 * stack and a layer index and returns a packed RGB color for that layer, where -1 leaves the layer
 * untinted. The item fields of DemItems are read at the moment init is called.
 */
package me.alnevia.demesne.client;

import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.DemPotionItem;
import me.alnevia.demesne.item.MobItem;
import me.alnevia.demesne.item.ReagentItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;

public class DemColorHandler
{
	public static void init() {
		ItemColors items = Minecraft.func_71410_x().getItemColors();
		
		// Use item color for cauldron fluid textures?
		
        items.func_186730_a(new IItemColor() {
            @Override
            public int func_186726_a(ItemStack stack, int tintIndex) {
                // Only tint the single color, transparent layer
                return tintIndex > 0 ? -1 : ReagentItem.getColorFromStack(stack);
            }
        }, new Item[] { DemItems.reagentItem });
        
        // Layer 0 takes the blended color that PotionUtils computes from the effect list stored on
        // the stack; every higher layer returns -1.
        items.func_186730_a(new IItemColor() {
            @Override
            public int func_186726_a(ItemStack stack, int tintIndex) {
                // Only tint the potion colors, not the bottle
                return tintIndex > 0 ? -1 : PotionUtils.func_185181_a(DemPotionItem.getPotionEffectsFromStack(stack));
            }
        }, new Item[] { DemItems.potionItem, DemItems.splashPotionItem });
        
        items.func_186730_a(new IItemColor() {
            @Override
            public int func_186726_a(ItemStack stack, int tintIndex) {
            	// The stack's entity id selects the egg colors; with no entry for that id every
            	// layer gets -1, so the item stays uncolored.
            	EntityList.EntityEggInfo eggInfo = EntityList.field_75627_a.get(MobItem.getEntityIdFromStack(stack));
				if (eggInfo == null) { return -1; }
                // Layer 0 takes the egg info's first color field and any other layer its second,
                // giving the two-tone look of spawn eggs.
                return tintIndex == 0 ? eggInfo.field_75611_b : eggInfo.field_75612_c;
            }
        }, new Item[] { DemItems.mobItem });
	}
}
