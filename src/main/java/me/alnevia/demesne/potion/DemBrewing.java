/*
 * Defines the mod's brewing: potion stacks built once when the class loads, the recipes init
 * registers with Forge's BrewingRecipeRegistry, and a reagent step that rewrites a potion's
 * effects. The static stacks are shared as recipe inputs and outputs, and the potion types they
 * name are looked up at class load. applyReagent reads the effects of either a vanilla potion or
 * one of the mod's potion items, builds a new effect list chosen by the reagent's metadata, and
 * writes it onto the result stack, returning an empty stack whenever nothing applies.
 */
package me.alnevia.demesne.potion;

import java.util.List;

import me.alnevia.demesne.item.AbstractDemPotionItem;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.DemPotionItem;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

public class DemBrewing {
	
	 public static ItemStack redstone = new ItemStack(Items.field_151137_ax);
	 public static ItemStack orchid = new ItemStack(Blocks.field_150328_O, 1, 1);
	
	 /**
	  * Base for most recipes below; the vanilla type is looked up by name through getVanillaType.
	  */
	 public static ItemStack awkwardPotion = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), getVanillaType("awkward"));
	
	 public static ItemStack mundanePotion = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), getVanillaType("mundane"));
	 public static ItemStack levitationPotion = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionType.func_185168_a("demesne:potion.levitation"));
	 public static ItemStack flightPotion  = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionType.func_185168_a("demesne:potion.flight"));
	public static ItemStack shrinkPotion  = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionType.func_185168_a("demesne:potion.shrink"));
	 public static ItemStack disarmPotion = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionType.func_185168_a("demesne:potion.disarm"));
	 
	public static void init() {
		
		// Awkward potions lead to levitation, shrink and disarm, and levitation leads on to
		// flight.
		BrewingRecipeRegistry.addRecipe(new DemBrewingRecipe(awkwardPotion, new ItemStack(DemItems.clutterItem, 1, 0), levitationPotion));
		BrewingRecipeRegistry.addRecipe(new DemBrewingRecipe(levitationPotion, new ItemStack(DemItems.dustItem, 1, 10), flightPotion));
		BrewingRecipeRegistry.addRecipe(new DemBrewingRecipe(awkwardPotion, new ItemStack(Item.func_150898_a(Blocks.field_150338_P)), shrinkPotion));
		BrewingRecipeRegistry.addRecipe(new DemBrewingRecipe(awkwardPotion, new ItemStack(Items.field_151123_aH), disarmPotion));
		// Redstone lengthens shrink and flight into their _long types; the disarm recipe below
		// strengthens instead.
		BrewingRecipeRegistry.addRecipe(new DemBrewingRecipe(shrinkPotion, redstone, PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionType.func_185168_a("demesne:potion.shrink_long"))));
		BrewingRecipeRegistry.addRecipe(new DemBrewingRecipe(flightPotion, redstone, PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionType.func_185168_a("demesne:potion.flight_long"))));
		BrewingRecipeRegistry.addRecipe(new DemBrewingRecipe(disarmPotion, new ItemStack(Items.field_151114_aO), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionType.func_185168_a("demesne:potion.disarm_strong"))));
		
		// These two turn a mundane potion into reagent items, metadata 0 and 6, rather than into
		// another potion.
		BrewingRecipeRegistry.addRecipe(new DemBrewingRecipe(mundanePotion, orchid, new ItemStack(DemItems.reagentItem, 1, 0)));
		BrewingRecipeRegistry.addRecipe(new DemBrewingRecipe(mundanePotion, new ItemStack(DemItems.dustItem, 1, 8), new ItemStack(DemItems.reagentItem, 1, 6)));
	}
	
	public static PotionType getVanillaType(String name) {
		// A bare name gets the default minecraft namespace, so "awkward" finds the vanilla type.
		return PotionType.field_185176_a.func_82594_a(new ResourceLocation(name));
	}
	
	/**
	 * True for Items.field_151068_bn and two other vanilla items; the stack's potion type is not
	 * checked.
	 */
	public static boolean isVanillaPot(ItemStack decanter) {
		return decanter.func_77973_b() == Items.field_151068_bn || decanter.func_77973_b() == Items.field_185155_bH || decanter.func_77973_b() == Items.field_185156_bI;
	}
	
	public static boolean isPotionItem(ItemStack decanter) {
		// Also accepts any item that extends AbstractDemPotionItem.
		return isVanillaPot(decanter) || decanter.func_77973_b() instanceof AbstractDemPotionItem;
	}
	
	/**
	 * Returns an empty stack when the reagent is not reagentItem, the potion has no effects, or
	 * the reagent's metadata is 0 or above 3.
	 */
	public static ItemStack applyReagent(ItemStack reagent, ItemStack potion) {
		if(reagent.func_77973_b() == DemItems.reagentItem) {
			ItemStack newPotion;
			List<PotionEffect> list;
			// A stack that is already one of the mod's potion items is reused as the result. Any
			// other potion is rebuilt as a fresh potionItem from its vanilla effects.
			if(potion.func_77973_b() instanceof AbstractDemPotionItem) {
				newPotion = potion;
				list = DemPotionItem.getPotionEffectsFromStack(potion);
			} else {
				newPotion = new ItemStack(DemItems.potionItem);
				list = PotionUtils.func_185189_a(potion);
			}
			// An empty effect list falls through to the empty stack at the end.
			if(!list.isEmpty()) {

				NonNullList<PotionEffect> newList = NonNullList.func_191196_a();
				switch(reagent.func_77960_j()) {
				case 0:
					return ItemStack.field_190927_a;
				case 1: // lengthens every non-instant effect
					for(PotionEffect effect: list) {
						if(!effect.func_188419_a().func_76403_b()) {
							// Durations up to 9600 ticks grow by half, longer ones by a tenth,
							// truncated to int: 3600 becomes 5400 and 12000 becomes 13200. Instant
							// effects are dropped.
							newList.add(new PotionEffect(effect.func_188419_a(), (int)(effect.func_76459_b() <= 9600 ? effect.func_76459_b() * 1.5 : effect.func_76459_b() * 1.1), effect.func_76458_c()));
						}
					}
					// If every effect was instant, nothing is left to lengthen.
					if(newList.isEmpty()) {
						return ItemStack.field_190927_a;
					}
					break;
				case 2: // halves duration, raises amplifier by one
					for(PotionEffect effect: list) {
						// Integer division: 3600 at amplifier 0 becomes 1800 at amplifier 1, and a
						// duration of 1 becomes 0.
						newList.add(new PotionEffect(effect.func_188419_a(), effect.func_76459_b()/2, effect.func_76458_c() + 1));
					}
					break;
				case 3: // turns the potion into a splash potion
					// A stack that is already splashPotionItem stays the result stack and keeps
					// its effects.
					newList.addAll(list);
					if(potion.func_77973_b() != DemItems.splashPotionItem) {
						newPotion = new ItemStack(DemItems.splashPotionItem);
					}
					break;
				default:
					return ItemStack.field_190927_a;
				}
				// Whichever stack was chosen, the reused one, a fresh potionItem or a splash one,
				// receives the whole new list.
				newPotion = DemPotionItem.addPotionEffectsToStack(newPotion, newList);
				return newPotion;
			}
		}
		return ItemStack.field_190927_a;
	}
}
