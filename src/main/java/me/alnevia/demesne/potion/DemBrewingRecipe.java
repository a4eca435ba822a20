package me.alnevia.demesne.potion;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.brewing.AbstractBrewingRecipe;

/**
 * Matches input and ingredient by comparing them with ItemStack.func_77989_b against the stored
 * stacks. The protected constructor limits creation to this package and to subclasses.
 */
public class DemBrewingRecipe extends AbstractBrewingRecipe<ItemStack>{

	protected DemBrewingRecipe(ItemStack input, ItemStack ingredient, ItemStack output) {
		super(input, ingredient, output);
	}

	@Override
	public boolean isInput(ItemStack input) {
		return ItemStack.func_77989_b(input, getInput());
	}

	@Override
	public boolean isIngredient(ItemStack ingredient) {
		return ItemStack.func_77989_b(ingredient, getIngredient());
	}

	
}
