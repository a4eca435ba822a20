/*
 * Holds one shared registry of altar crafting recipes and altar rituals, each keyed by a catalyst
 * stack. The private constructor fills it once, through addRecipe and the two addRitual overloads,
 * and the static lookups then scan the entries with MiscHelper.compareItemStacks. A recipe list is
 * stored as catalyst, ingredients, result, while a ritual list is catalyst then ingredients. A
 * parallel map ties each ritual catalyst to its AltarRitualsEnum value.
 */
package me.alnevia.demesne.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.util.MiscHelper;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class AltarRecipes {
	/**
	 * Built during class initialisation, so the constructor and its config checks run the first
	 * time any member of this class is used.
	 */
	private static final AltarRecipes base = new AltarRecipes();

	/**
	 * Catalyst to a list of catalyst, ingredients and result, in that order; the result is always
	 * the last element.
	 */
	private Map recipeList;
	/**
	 * Catalyst to a list of catalyst then ingredients, with no result element.
	 */
	private Map ritualList;
	/**
	 * Catalyst to the ritual it starts; both addRitual overloads fill it together with ritualList.
	 */
	private Map rituals;
	
	private AltarRecipes() {
		recipeList = new HashMap();
		ritualList = new HashMap();
		rituals = new HashMap();
		
		ItemStack bloodyNeedle = new ItemStack(DemItems.needleItem);
		// The needle carries an NBT compound with a "blood" entry, and this same stack object is
		// both the ATTUNEMENT catalyst and the only ALLY_ATTUNEMENT ingredient.
		bloodyNeedle.func_77982_d(new NBTTagCompound());
		bloodyNeedle.func_77978_p().func_74778_a("blood", "");
		
		// No ingredients are given, so the stored ritual list holds only the catalyst.
		addRitual(AltarRitualsEnum.ATTUNEMENT, bloodyNeedle);
		
		addRitual(AltarRitualsEnum.ALLY_ATTUNEMENT, new ItemStack(DemItems.tabletItem, 1, 1), 
				new ItemStack[] {bloodyNeedle});
		
		// Totem rituals are registered only when DemConfigHandler.totemDisabled returns false, and
		// that method reads totem_blacklist. loadConfig must therefore have filled that array
		// before this class is first used, or the loop meets a null array. A blacklist entry
		// disables every totem name it contains, so an entry "healing" skips this ritual.
		addRitual(AltarRitualsEnum.TOTEM_ACTIVATION_HEALING, !DemConfigHandler.totemDisabled("healing"), new ItemStack(DemItems.tabletItem, 1, 2),
				new ItemStack[] {new ItemStack(Items.field_151073_bk), 
								 new ItemStack(Items.field_151060_bw), 
								 new ItemStack(Items.field_151105_aU)
				});
		
		addRitual(AltarRitualsEnum.TOTEM_ACTIVATION_MINING, !DemConfigHandler.totemDisabled("mining_haste"), new ItemStack(DemItems.tabletItem, 1, 3),
				new ItemStack[] {new ItemStack(Items.field_151005_D),
								 new ItemStack(Items.field_151137_ax),
								 new ItemStack(Items.field_151102_aT)
				});
		
		addRitual(AltarRitualsEnum.TOTEM_ACTIVATION_NOURISHMENT, !DemConfigHandler.totemDisabled("nourishment"), new ItemStack(DemItems.tabletItem, 1, 4),
				new ItemStack[] {new ItemStack(Items.field_151150_bK),
								 new ItemStack(Items.field_151153_ao),
								 new ItemStack(Items.field_151106_aX)
				});
		
		addRitual(AltarRitualsEnum.TOTEM_ACTIVATION_FLIGHT, !DemConfigHandler.totemDisabled("flight"), new ItemStack(DemItems.tabletItem, 1, 5),
				new ItemStack[] {new ItemStack(Items.field_151073_bk),
								 new ItemStack(DemItems.clutterItem, 1, 0),
								 new ItemStack(Items.field_151072_bj)
				});
		
		// Rituals registered without a config flag, like this one, are always added.
		addRitual(AltarRitualsEnum.SUMMON_WOLF, new ItemStack(DemItems.effigyItem, 1, 0),
				new ItemStack[] {new ItemStack(Items.field_151103_aS),
								 new ItemStack(Items.field_151058_ca)
				});
		
		addRitual(AltarRitualsEnum.EXPANSION_1, new ItemStack(DemItems.tabletItem, 1, 6),
				new ItemStack[] {new ItemStack(Items.field_151079_bi),
								 new ItemStack(DemBlocks.marbleBlock)
				});
		
		addRitual(AltarRitualsEnum.TOTEM_ACTIVATION_ABSORPTION, !DemConfigHandler.totemDisabled("absorption"), new ItemStack(DemItems.tabletItem, 1, 7),
				new ItemStack[] {new ItemStack(Items.field_151034_e),
								 new ItemStack(Items.field_151153_ao),
								 new ItemStack(Items.field_151153_ao, 1, 1)
				});
		
		addRitual(AltarRitualsEnum.TOTEM_ACTIVATION_SLOWNESS, !DemConfigHandler.totemDisabled("slowness"), new ItemStack(DemItems.tabletItem, 1, 8),
				new ItemStack[] {new ItemStack(Blocks.field_150411_aY),
								 new ItemStack(Blocks.field_150467_bQ),
								 new ItemStack(Items.field_151050_s)
				});
		
		addRitual(AltarRitualsEnum.TOTEM_ACTIVATION_WEAKNESS, !DemConfigHandler.totemDisabled("weakness"), new ItemStack(DemItems.tabletItem, 1, 9),
				new ItemStack[] {new ItemStack(Items.field_151071_bq),
								 new ItemStack(Items.field_151041_m),
								 new ItemStack(Items.field_151008_G)
				});
		
		addRitual(AltarRitualsEnum.TOTEM_ACTIVATION_MENDING, !DemConfigHandler.totemDisabled("mending"), new ItemStack(DemItems.tabletItem, 1, 10),
				new ItemStack[] {new ItemStack(Items.field_151045_i),
								 new ItemStack(Items.field_185159_cQ),
								 new ItemStack(Items.field_151134_bR)
				});
		
		addRitual(AltarRitualsEnum.TOTEM_ACTIVATION_POISON, !DemConfigHandler.totemDisabled("poison"), new ItemStack(DemItems.tabletItem, 1, 11),
				new ItemStack[] {new ItemStack(Items.field_151170_bI),
								 new ItemStack(Items.field_151071_bq)
				});
		
		addRitual(AltarRitualsEnum.SUMMON_GNOME, new ItemStack(DemItems.effigyItem, 1, 1),
				new ItemStack[] {new ItemStack(Items.field_151013_M),
								 new ItemStack(Items.field_151172_bF),
								 new ItemStack(Items.field_151174_bG)
				});
		
		// Arguments go result first, then catalyst, then ingredients, so the stored list here is
		// catalyst, one ingredient, result.
		addRecipe(new ItemStack(Items.field_151137_ax), 
				new ItemStack(Items.field_151102_aT), 
				new ItemStack(Items.field_151100_aR, 1, 1));

		addRecipe(new ItemStack(DemBlocks.mobJarBlock), 
				new ItemStack(Blocks.field_150359_w), 
				new ItemStack(DemItems.dustItem, 1, 2));

		// With two ingredients the stored list holds four stacks, and getRecipeListFromCatalyst
		// returns the first three.
		addRecipe(new ItemStack(DemBlocks.spiritBeaconBlock), 
				new ItemStack(Items.field_151045_i),
				new ItemStack(Blocks.field_150343_Z),
				new ItemStack(Items.field_151079_bi));
	}
	
	public static AltarRecipes getRecipes() {
		return base;
	}

	/**
	 * Builds the list as catalyst, each ingredient, result; with no ingredients it is just
	 * catalyst and result. A later put with a key the map treats as equal replaces the earlier
	 * recipe.
	 */
	public void addRecipe(ItemStack result, ItemStack catalyst, ItemStack... items) {
		ArrayList<ItemStack> list = new ArrayList<ItemStack>();
		list.add(catalyst);

		for (int i = 0; i < items.length; i++) {
			list.add(items[i]);
		}

		list.add(result);

		this.recipeList.put(catalyst, list);
	}

	/**
	 * Uses the same layout as addRecipe minus the result, and also records in rituals which ritual
	 * the catalyst starts.
	 */
	public void addRitual(AltarRitualsEnum ritual, ItemStack catalyst, ItemStack... items) {
		ArrayList<ItemStack> list = new ArrayList<ItemStack>();
		list.add(catalyst);

		for (int i = 0; i < items.length; i++) {
			list.add(items[i]);
		}

		this.ritualList.put(catalyst, list);
		this.rituals.put(catalyst, ritual);
	}
	
	/**
	 * When addRecipe is false nothing is registered, so for that catalyst getRitualFromCatalyst
	 * answers DUMMY_RITUAL and getRitualListFromCatalyst answers null.
	 */
	public void addRitual(AltarRitualsEnum ritual, boolean addRecipe, ItemStack catalyst, ItemStack... items) {
		if (addRecipe) {
			ArrayList<ItemStack> list = new ArrayList<ItemStack>();
			list.add(catalyst);
			
			for (int i = 0; i < items.length; i++) {
				list.add(items[i]);
			}
			
			this.ritualList.put(catalyst, list);	
			this.rituals.put(catalyst, ritual);
		}
	}

	/**
	 * Returns the catalyst and ingredients of the matching recipe, without the result.
	 */
	public static ArrayList<ItemStack> getRecipeListFromCatalyst(ItemStack catalyst) {
		// Scans the entries instead of calling get, matching through MiscHelper.compareItemStacks;
		// the first match in HashMap iteration order wins.
		for (Iterator iterator = base.recipeList.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<ItemStack, ArrayList<ItemStack>> entry = (Map.Entry<ItemStack, ArrayList<ItemStack>>) iterator.next();

			if (MiscHelper.compareItemStacks(catalyst, entry.getKey())) {
				ArrayList<ItemStack> result = new ArrayList<ItemStack>();
				result.addAll(entry.getValue());
				// Drops the result from the copy only, so the stored list keeps it; a four-stack
				// entry yields catalyst plus two ingredients.
				result.remove(result.size() - 1);
				return result;
			}
		}

		// Null when no catalyst matches.
		return null;
	}

	public static ItemStack getResultFromCatalyst(ItemStack catalyst) {
		for (Iterator iterator = base.recipeList.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<ItemStack, ArrayList<ItemStack>> entry = (Map.Entry<ItemStack, ArrayList<ItemStack>>) iterator.next();

			if (MiscHelper.compareItemStacks(catalyst, entry.getKey())) {
				ArrayList<ItemStack> result = new ArrayList<ItemStack>();
				result.addAll(entry.getValue());
				// The result is the last element of the stored list, whatever the number of
				// ingredients.
				return result.get(result.size() - 1);
			}
		}

		return null;
	}

	public static ArrayList<ItemStack> getRitualListFromCatalyst(ItemStack catalyst) {
		for (Iterator iterator = base.ritualList.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<ItemStack, ArrayList<ItemStack>> entry = (Map.Entry<ItemStack, ArrayList<ItemStack>>) iterator.next();

			if (MiscHelper.compareItemStacks(catalyst, entry.getKey())) {
				// Returns the stored list itself, not a copy, so a caller that edits it changes
				// the registered ritual.
				return entry.getValue();
			}
		}

		return null;
	}
	
	/**
	 * Never returns null: a catalyst with no match, or with a null stored value, yields
	 * DUMMY_RITUAL.
	 */
	public static AltarRitualsEnum getRitualFromCatalyst(ItemStack catalyst) {
		for (Iterator iterator = base.rituals.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<ItemStack, AltarRitualsEnum> entry = (Map.Entry<ItemStack, AltarRitualsEnum>) iterator.next();
			
			if (MiscHelper.compareItemStacks(catalyst, entry.getKey())) {
				return entry.getValue() != null ? entry.getValue() : AltarRitualsEnum.DUMMY_RITUAL;
			}
		}
		
		return AltarRitualsEnum.DUMMY_RITUAL;
	}
}
