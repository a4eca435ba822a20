package me.alnevia.demesne.potion;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.brewing.AbstractBrewingRecipe;

/**
 * Matches the input with ItemStack.func_77989_b against the stored stack, and the ingredient by
 * item, metadata and tag whatever its count. The protected constructor limits creation to this
 * package and to subclasses.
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
		return ingredient.func_77969_a(getIngredient()) && ItemStack.func_77970_a(ingredient, getIngredient());
	}

	
}
