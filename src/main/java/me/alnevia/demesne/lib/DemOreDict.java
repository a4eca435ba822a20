/*
 * Registers the mod's dust variants and marble block under ore dictionary names, so any recipe
 * that asks for one of those names accepts these stacks.
 */
package me.alnevia.demesne.lib;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.item.DemItems;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class DemOreDict {
	public static void registerDictionary() {
		// Each dust variant is told apart only by its metadata, 0 to 7, so each name maps to one
		// exact damage value.
		OreDictionary.registerOre("dustDiamond", new ItemStack(DemItems.dustItem, 1, 0));
		OreDictionary.registerOre("dustEmerald", new ItemStack(DemItems.dustItem, 1, 1));
		OreDictionary.registerOre("dustQuartz", new ItemStack(DemItems.dustItem, 1, 2));
		OreDictionary.registerOre("dustGold", new ItemStack(DemItems.dustItem, 1, 3));
		OreDictionary.registerOre("dustEnder", new ItemStack(DemItems.dustItem, 1, 4));
		OreDictionary.registerOre("dustNetherstar", new ItemStack(DemItems.dustItem, 1, 5));
		OreDictionary.registerOre("dustLapis", new ItemStack(DemItems.dustItem, 1, 6));
		OreDictionary.registerOre("dustIron", new ItemStack(DemItems.dustItem, 1, 7));
		// WILDCARD_VALUE makes every metadata variant of the marble block count as stoneMarble.
		OreDictionary.registerOre("stoneMarble", new ItemStack(DemBlocks.marbleBlock, 1, OreDictionary.WILDCARD_VALUE));
	}
}
