/*
 * Alchemy bench with a catalyst in slot 0, potions in slots 1 to 4 and a reagent in slot 5. While
 * slot 0 or slot 5 holds something, handleItem first picks a mode by scanning slots 1 to 4. On
 * later ticks it spends one unit of power per tick of itemAge. At 300 it rewrites each potion slot
 * for that mode, or merges all effects through bindPotions for the binding reagent. It then
 * removes the catalyst or reagent stack, resets mode and itemAge, and plays a sound.
 */
package me.alnevia.demesne.block.entity;

import com.google.common.collect.Lists;

import java.util.List;

import me.alnevia.demesne.block.WorktableBlock;
import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.DemPotionItem;
import me.alnevia.demesne.item.ReagentItem;
import me.alnevia.demesne.network.ItemAgePacket;
import me.alnevia.demesne.network.PacketHandler;
import me.alnevia.demesne.power.InternalVessel;
import me.alnevia.demesne.recipe.AlchemyRecipes;
import me.alnevia.demesne.util.DemHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class WorktableEntity extends AbstractMachineInventoryEntity {

	/**
	 * The top face exposes the catalyst and reagent slots, and every other face the four potion
	 * slots.
	 */
	private static final int[] TOP_SLOTS = {0, 5};
	private static final int[] SIDE_SLOTS = {1, 2, 3, 4};

	// 0 = none, 1 = brewing, 2 = alchemizing, 3 = applying reagent
	private int mode = 0;

	public WorktableEntity() {
		super(DemRegistry.WORKTABLE_ENTITY);
		inventory = class_2371.method_10213(6, class_1799.field_8037);
		vessel = new InternalVessel(2, 20);
	}

	@Override
	public void method_16896() {
		super.method_16896();
		if(!field_11863.field_9236) {
			drawPowerFromAltar(1);
			handleItem();
		}
	}

	@Override
	protected void handleItem() {
		if(!method_5438(0).method_7960() || !method_5438(5).method_7960()) {
			// Check recipe first
			if(mode == 0) {
				// The first potion slot that matches decides the mode. Checks run in order:
				// vanilla brewing, then an AlchemyRecipes recipe, then a reagent with a potion
				// that has effects. If nothing matches, mode stays 0 and itemAge never advances.
				for(int i = 1; i < 5; i++) {
					if(class_1845.method_8072(method_5438(i), method_5438(0))) {
						mode = 1;
						break;
					} else if(AlchemyRecipes.hasRecipe(method_5438(i), method_5438(0))) {
						mode = 2;
						break;
					} else if(method_5438(5).method_7909() instanceof ReagentItem) {
						if(!class_1844.method_8067(method_5438(i)).isEmpty()) {
							mode = 3;
							break;
						}
					}
				}
			} else {
				if(drawPower(1) == 1) {
					itemAge++;
					PacketHandler.sendToAllAround(new ItemAgePacket(itemAge, field_11867), field_11863, field_11867, 300);
				}
			}
			// The block turns active on exactly tick 45 of a job, except when applying a reagent.
			if(itemAge == 45 && mode != 3) {
				WorktableBlock.setActive(field_11863, field_11867, true);
			}
			if(itemAge >= 300) {
				// The binding reagent merges all slots at once. Other reagents run applyReagent on
				// each slot.
				if(mode == 3 && method_5438(5).method_7909() == DemItems.BINDING_REAGENT) {
					bindPotions();
				} else {
					for(int i = 1; i < 5; i++) {
						if(mode == 1) {
							class_1799 stack = class_1845.method_8078(method_5438(0), method_5438(i));
							method_5447(i, stack);
						} else if(mode == 2) {
							class_1799 stack = AlchemyRecipes.getResult(method_5438(i), method_5438(0));
							method_5447(i, stack);
						} else if(mode == 3) {
							class_1799 stack = applyReagent(method_5438(i), method_5438(5));
							method_5447(i, stack);
						}
					}
				}
				// The whole stack in the consumed slot is removed, whatever its count.
				if(mode == 3) {
					method_5441(5);
				} else {
					method_5441(0);
				}
				itemAge = 0;
				mode = 0;
				WorktableBlock.setActive(field_11863, field_11867, false);
				field_11863.method_8396(null, field_11867, class_3417.field_14978, class_3419.field_15245, 0.8F, 1.0F);
			}
		}
	}

	@Override
	public int[] method_5494(class_2350 direction) {
		return direction == class_2350.field_11036 ? TOP_SLOTS : SIDE_SLOTS;
	}

	@Override
	public boolean method_5437(int slot, class_1799 stack) {
		if(slot == 5) {
			return stack.method_7909() instanceof ReagentItem;
		} else if(slot > 0) {
			// Potion slots accept the one listed item or any potion item.
			return stack.method_7909() == class_1802.field_8469 || stack.method_7909() instanceof class_1812 || stack.method_7909() instanceof DemPotionItem;
		} else {
			// The catalyst slot accepts any single item.
			return stack.method_7947() == 1;
		}
	}

	@Override
	public boolean method_5492(int slot, class_1799 stack, class_2350 direction) {
		// Insertion is allowed from any face. Which slots a face reaches is limited by
		// method_5494.
		return method_5437(slot, stack);
	}

	@Override
	public boolean method_5493(int slot, class_1799 stack, class_2350 direction) {
		return slot > 0 && slot < 5;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		// There is no validity check here, so handleItem can write any brewing or alchemy result
		// into the potion slots.
		inventory.set(slot, stack);
		method_5431();
	}

	@Override
	public void method_5448() {
		inventory.clear();
		method_5431();
	}

	public void bindPotions() {
		class_1799 output = new class_1799(DemItems.POTION);
		List<class_1293> list = Lists.newArrayList();
		// For each effect type, only the instance with the highest amplifier is kept. On a tie the
		// first one seen stays. A replacement moves to the end of the list.
		for(int i = 1; i < 5; i++) {
			List<class_1293> templist = class_1844.method_8067(method_5438(i));
			if(!templist.isEmpty()) {
				for(int j = 0; j < templist.size(); j++) {
					int index = DemHelper.findStatusEffectInInstanceList(templist.get(j).method_5579(), list);
					if(index == -1) {
						list.add(templist.get(j));
					} else {
						if(list.get(index).method_5578() < templist.get(j).method_5578()) {
							list.remove(index);
							list.add(templist.get(j));
						}
					}
				}
			}
		}
		if(!list.isEmpty()) {
			int leastDuration = Integer.MAX_VALUE;
			for(class_1293 effectInstance : list) {
				if(effectInstance.method_5584() < leastDuration && !effectInstance.method_5579().method_5561()) {
					leastDuration = effectInstance.method_5584();
				}
			}
			List<class_1293> normalizedList = Lists.newArrayList();
			for(class_1293 effectInstance : list) {
				if(effectInstance.method_5579().method_5561()) {
					normalizedList.add(effectInstance);
				} else {
					normalizedList.add(new class_1293(effectInstance.method_5579(), leastDuration, effectInstance.method_5578()));
				}
			}
			class_1844.method_8056(output, normalizedList);
			// Every slot holding a potion item gets its own copy of the merged potion. If no
			// effects were found, the slots are left unchanged.
			for(int i = 1; i < 5; i++) {
				if(method_5438(i).method_7909() instanceof class_1812 || method_5438(i).method_7909() instanceof DemPotionItem) {
					method_5447(i, output.method_7972());
				}
			}
		}
	}

	public class_1799 applyReagent(class_1799 input, class_1799 reagent) {
		class_1799 output = new class_1799(DemItems.POTION);
		List<class_1293> list = class_1844.method_8067(input);
		// An input with no effects is returned unchanged.
		if(list.isEmpty()) {
			return input;
		}
		if(reagent.method_7909() == DemItems.AMPLIFYING_REAGENT) {
			for(int i = 0; i < list.size(); i++) {
				// Amplifying halves the duration and adds one level. For example, 3600 ticks at
				// amplifier 0 becomes 1800 ticks at amplifier 1.
				class_1293 effect = new class_1293(list.get(i).method_5579(), list.get(i).method_5584() / 2, list.get(i).method_5578() + 1);
				list.set(i, effect);
			}
			class_1844.method_8056(output, list);
		} else if(reagent.method_7909() == DemItems.PROLONGING_REAGENT) {
			for(int i = 0; i < list.size(); i++) {
				//Instant effects will not be prolonged
				if(!list.get(i).method_5579().method_5561()) {
					int duration = list.get(i).method_5584();
					// Short durations double, mid-range ones grow by half and long ones gain 6000.
					// Traced with the rounding below, 3600 gives 7200, 9600 gives 14400, 40000
					// gives 45600, and 500 gives 1000 and then 1200.
					duration = duration < 9600 ? duration * 2 :
						duration < 36000 ? (int)(duration * 1.5f) :  duration + 6000;
					//Duration will always be a whole number of minutes
					if(duration % 1200 != 0) {
						duration = (duration / 1200) * 1200;
					}
					//Duration will never be less than 1 minute
					if(duration < 1200) {
						duration = 1200;
					}
					class_1293 effect = new class_1293(list.get(i).method_5579(), duration, list.get(i).method_5578());
					list.set(i, effect);
				}
			}
			class_1844.method_8056(output, list);
		} else if(reagent.method_7909() == DemItems.BURSTING_REAGENT) {
			// Bursting keeps the effects unchanged but puts them on a splash potion. Any other
			// reagent returns a new potion stack with no effects written.
			output = new class_1799(DemItems.SPLASH_POTION);
			class_1844.method_8056(output, list);
		}
		return output;
	}

}
