/*
 * Creative-menu tab whose icon is a stack of the tool item.
 */
package me.alnevia.demesne.util;

import me.alnevia.demesne.item.DemItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class DemCreativeTab extends CreativeTabs {

	public DemCreativeTab(int index, String name) {
		super(index, name);
	}

	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(DemItems.toolItem);
	}
}
