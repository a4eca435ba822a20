/*
 * Holds a table of grinding recipes that maps each input ItemStack to an ordered list of output
 * stacks, and also builds fixed output lists for several passive animal classes. One shared
 * instance is built when the class initializes, and the static lookups always read it through
 * getRecipes. That instance fills its table from fixed item pairs and from Forge ore dictionary
 * names. Item lookups scan the table for a matching key and return a new list. The animal lookup
 * never reads the table and builds its list from instanceof checks.
 */
package me.alnevia.demesne.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.alnevia.demesne.item.DemItems;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityDonkey;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityParrot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;

public class GrinderRecipes
{
	/**
	 * Created during class initialization, so the constructor's ore dictionary queries run at that
	 * moment; names registered afterwards add no recipes to this shared instance.
	 */
	private static final GrinderRecipes base = new GrinderRecipes();
	/**
	 * Raw map whose keys are input ItemStacks and whose values are the ArrayList<ItemStack> built
	 * by addRecipe; getResultsFromInput casts both back.
	 */
	private Map recipeList;
	
	public GrinderRecipes()
	{
		recipeList = new HashMap();
		
		// Outputs keep the order they are passed in, so each list position means something to
		// whatever reads the results; the ItemStack.field_190927_a constant fills a position a
		// recipe leaves unused, usually the second.
		addRecipe(new ItemStack(Items.field_151045_i), new ItemStack(DemItems.dustItem, 4, 0));
		addRecipe(new ItemStack(Items.field_151166_bC), new ItemStack(DemItems.dustItem, 4, 1));
		addRecipe(new ItemStack(Items.field_151128_bU), new ItemStack(DemItems.dustItem, 4, 2));
		addRecipe(new ItemStack(Items.field_151043_k), new ItemStack(DemItems.dustItem, 1, 3));
		addRecipe(new ItemStack(Items.field_151042_j), new ItemStack(DemItems.dustItem, 1, 7));
		addRecipe(new ItemStack(Items.field_151079_bi), new ItemStack(DemItems.dustItem, 4, 4));
		addRecipe(new ItemStack(Items.field_151156_bN), new ItemStack(DemItems.dustItem, 4, 5));
		addRecipe(new ItemStack(Items.field_151100_aR, 1, 4), new ItemStack(DemItems.dustItem, 4, 6));
		addRecipe(new ItemStack(Items.field_151061_bv), new ItemStack(DemItems.dustItem, 4, 4), new ItemStack(Items.field_151065_br));
		addRecipe(new ItemStack(Items.field_151072_bj), new ItemStack(Items.field_151065_br, 2), ItemStack.field_190927_a, new ItemStack(Items.field_151065_br), new ItemStack(Items.field_151114_aO));
		addRecipe(new ItemStack(Blocks.field_150352_o), new ItemStack(DemItems.dustItem, 2, 3), ItemStack.field_190927_a, new ItemStack(Blocks.field_150351_n), new ItemStack(DemItems.dustItem, 1, 6));
		addRecipe(new ItemStack(Blocks.field_150366_p), new ItemStack(DemItems.dustItem, 2, 7), ItemStack.field_190927_a, new ItemStack(Blocks.field_150351_n), new ItemStack(Items.field_151137_ax));
		addRecipe(new ItemStack(Blocks.field_150449_bY), new ItemStack(Items.field_151128_bU, 2), ItemStack.field_190927_a, new ItemStack(Items.field_151128_bU), new ItemStack(Items.field_151128_bU), new ItemStack(Blocks.field_150425_aM), new ItemStack(Items.field_151114_aO));
		addRecipe(new ItemStack(Blocks.field_150482_ag), new ItemStack(Items.field_151045_i, 2), ItemStack.field_190927_a, new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151045_i), new ItemStack(DemItems.dustItem, 1, 1));
		addRecipe(new ItemStack(Blocks.field_150412_bA), new ItemStack(Items.field_151166_bC, 2), ItemStack.field_190927_a, new ItemStack(Items.field_151166_bC), new ItemStack(Items.field_151166_bC), new ItemStack(DemItems.dustItem, 1, 0));
		addRecipe(new ItemStack(Blocks.field_150369_x), new ItemStack(Items.field_151100_aR, 4, 4), ItemStack.field_190927_a, new ItemStack(Items.field_151100_aR, 4, 2), new ItemStack(Items.field_151100_aR, 4, 2), new ItemStack(DemItems.dustItem, 1, 3));
		addRecipe(new ItemStack(Blocks.field_150450_ax), new ItemStack(Items.field_151137_ax, 4), ItemStack.field_190927_a, new ItemStack(Items.field_151137_ax, 2), new ItemStack(Items.field_151137_ax, 2), new ItemStack(DemItems.dustItem, 1, 7));
		addRecipe(new ItemStack(Blocks.field_150365_q), new ItemStack(Items.field_151044_h, 2), ItemStack.field_190927_a, new ItemStack(Blocks.field_150351_n), new ItemStack(Items.field_151044_h, 3), new ItemStack(Items.field_151137_ax));
		addRecipe(new ItemStack(Blocks.field_150351_n), new ItemStack(Blocks.field_150354_m), ItemStack.field_190927_a, new ItemStack(Items.field_151145_ak));
		addRecipe(new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150351_n), ItemStack.field_190927_a, ItemStack.field_190927_a, new ItemStack(Blocks.field_150354_m));
		addRecipe(new ItemStack(Blocks.field_150322_A), new ItemStack(Blocks.field_150354_m, 4));
		addRecipe(new ItemStack(Blocks.field_180395_cM), new ItemStack(Blocks.field_150354_m, 4, 1), ItemStack.field_190927_a, new ItemStack(Items.field_151100_aR, 1, 1), new ItemStack(Items.field_151137_ax));
		addRecipe(new ItemStack(Blocks.field_150426_aN), new ItemStack(Items.field_151114_aO, 4), ItemStack.field_190927_a, new ItemStack(Items.field_151114_aO));
		addRecipe(new ItemStack(Items.field_151103_aS), new ItemStack(Items.field_151100_aR, 4, 15));
		addRecipe(new ItemStack(Items.field_151144_bL, 1, 0), new ItemStack(Items.field_151100_aR, 8, 15));
		addRecipe(new ItemStack(Items.field_151144_bL, 1, 1), new ItemStack(DemItems.dustItem, 4, 9), ItemStack.field_190927_a, new ItemStack(Items.field_151114_aO));
		addRecipe(new ItemStack(Items.field_151144_bL, 1, 4), new ItemStack(Items.field_151016_H, 4), ItemStack.field_190927_a, new ItemStack(Items.field_151137_ax));
		
		// Only the ore name is checked here; the crystal and dust names are read by taking the
		// first stack registered under each.
		if (!OreDictionary.getOres("oreCertusQuartz").isEmpty())
		{
			addRecipeOreDict("oreCertusQuartz", OreDictionary.getOres("crystalCertusQuartz").get(0), OreDictionary.getOres("crystalCertusQuartz").get(0), OreDictionary.getOres("dustCertusQuartz").get(0));
			addRecipeOreDict("crystalCertusQuartz", OreDictionary.getOres("dustCertusQuartz").get(0), OreDictionary.getOres("dustCertusQuartz").get(0), OreDictionary.getOres("dustCertusQuartz").get(0));
		}
		
		// Each call pairs a metal with a side-product metal whose dust, when registered, becomes
		// the fourth output.
		addMetalOreToDustRecipe("Copper", "Gold");
		addMetalOreToDustRecipe("Tin", "Iron");
		addMetalOreToDustRecipe("Silver", "Gold");
		addMetalOreToDustRecipe("Lead", "Aluminum");
		addMetalOreToDustRecipe("Aluminum", "Lead");
		addMetalOreToDustRecipe("Nickel", "Iron");
		addMetalOreToDustRecipe("Iridium", "Platinum");
		addMetalOreToDustRecipe("Platinum", "Iridium");
	}
	
	/**
	 * The varargs are copied into a new ArrayList, so later changes to the caller's array don't
	 * reach the table, though the stacks themselves are the same objects; put replaces any entry
	 * whose key the map treats as equal, so the later call wins.
	 */
	public void addRecipe(ItemStack input, ItemStack...outputs)
	{
		ArrayList<ItemStack> list = new ArrayList();
		
		for (int i = 0; i < outputs.length; i++)
			list.add(outputs[i]);
			
		recipeList.put(input, list);
	}
	
	/**
	 * Adds one entry per stack registered under the name, each with its own list built from the
	 * same outputs; a name with no registrations adds nothing.
	 */
	public void addRecipeOreDict(String input, ItemStack...outputs)
	{
		NonNullList<ItemStack> inputList = OreDictionary.getOres(input);
		if (!inputList.isEmpty())
			for (ItemStack stack : inputList)
				addRecipe(stack, outputs);
	}
	
	// Only added when both the ore and its dust are registered; the side product is left empty if its dust is missing
	public void addMetalOreToDustRecipe(String input, String sideProduct)
	{
		// For ("Copper", "Gold") this queries "oreCopper" and "dustCopper", and later "dustGold"
		// for the side product.
		String ore = "ore" + input;
		String dust = "dust" + input;
		NonNullList<ItemStack> inputList = OreDictionary.getOres(ore);
		NonNullList<ItemStack> outputList = OreDictionary.getOres(dust);
		
		if (!inputList.isEmpty() && !outputList.isEmpty())
		{
			// Output order: the first registered dust twice, then a Blocks.field_150351_n stack,
			// then the first side-product dust, or the ItemStack.field_190927_a constant when that
			// name has no registrations; the side-product name is queried twice.
			this.addRecipeOreDict(ore, outputList.get(0), outputList.get(0), new ItemStack(Blocks.field_150351_n),
				OreDictionary.getOres("dust" + sideProduct).isEmpty() ? ItemStack.field_190927_a : OreDictionary.getOres("dust" + sideProduct).get(0)
			);
		}
	}
	
	// ItemStack keys are not hashed by content, so the recipes are searched one by one
	public static NonNullList<ItemStack> getResultsFromInput(ItemStack input)
	{
		// HashMap iteration order is unspecified, so if more than one key matches, which entry is
		// returned does not follow the order the recipes were added.
		Iterator iterator = getRecipes().recipeList.entrySet().iterator();
		// Keys are compared against a stack derived from a copy of the input with 1 applied to it,
		// not against the input itself, so the caller's stack is left unchanged.
		ItemStack single = input.func_77946_l();
		single.func_190920_e(1);
		
		Map.Entry entry;
		// Advances until ItemStack.func_77989_b reports a match; running out of entries returns a
		// new empty list straight away, so the code after the loop only runs with a matched entry.
		do
		{
			if (!iterator.hasNext())
				return NonNullList.func_191196_a();
			
			entry = (Map.Entry)iterator.next();
		}
		while (!ItemStack.func_77989_b(single, (ItemStack)entry.getKey()));
		
		// The stored outputs are copied into a new list, so callers can change the result without
		// altering the recipe table.
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		list.addAll((ArrayList)entry.getValue());
		
		return list;
	}
	
	public static NonNullList<ItemStack> getResultsFromInput(EntityAnimal animal)
	{
		// The checks are separate ifs rather than else-ifs, so an animal that is an instance of
		// more than one listed class gets each matching group of three appended in this order; an
		// unlisted animal gives an empty list.
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		
		if (animal instanceof EntityChicken)
		{
			list.add(new ItemStack(Items.field_151008_G, 4));
			list.add(new ItemStack(Items.field_151076_bf));
			list.add(new ItemStack(Items.field_151008_G));
		}
			
		if (animal instanceof EntityCow)
		{
			list.add(new ItemStack(Items.field_151082_bd, 4));
			list.add(new ItemStack(Items.field_151116_aA, 2));
			list.add(new ItemStack(Items.field_151116_aA, 2));
		}
		
		if (animal instanceof EntityDonkey)
		{
			list.add(new ItemStack(Items.field_151116_aA, 2));
			// The ItemStack.field_190927_a constant keeps the third stack at the same index as in
			// the other groups.
			list.add(ItemStack.field_190927_a);
			list.add(new ItemStack(Items.field_151116_aA, 2));
		}
		
		if (animal instanceof EntityMooshroom)
		{
			list.add(new ItemStack(Items.field_151082_bd, 2));
			list.add(new ItemStack(Blocks.field_150337_Q, 4));
			list.add(new ItemStack(Items.field_151116_aA, 3));
		}
		
		if (animal instanceof EntityParrot)
		{
			list.add(new ItemStack(Items.field_151008_G));
			list.add(ItemStack.field_190927_a);
			list.add(new ItemStack(Items.field_151008_G));
		}
		
		if (animal instanceof EntityPig)
		{
			list.add(new ItemStack(Items.field_151147_al, 4));
			list.add(ItemStack.field_190927_a);
			list.add(new ItemStack(Items.field_151116_aA));
		}
		
		if (animal instanceof EntitySheep)
		{
			list.add(new ItemStack(Items.field_179561_bm, 2));
			list.add(new ItemStack(Blocks.field_150325_L, 4));
			list.add(new ItemStack(Blocks.field_150325_L, 2));
		}
		
		if (animal instanceof EntityRabbit)
		{
			list.add(new ItemStack(Items.field_179558_bo));
			list.add(new ItemStack(Items.field_179555_bs, 2));
			list.add(new ItemStack(Items.field_179556_br));
		}
		
		return list;
	}
	
	/**
	 * Runs the full table scan and builds a list just to test whether it is empty.
	 */
	public static boolean hasResults(ItemStack input) { return !getResultsFromInput(input).isEmpty(); }
	
	public static GrinderRecipes getRecipes() { return base; }
}
