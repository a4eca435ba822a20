/*
 * Crushing machine that runs only on the server. Each tick it draws power from the altar and
 * passes it to handleItem. handleItem finds a crushing recipe for slot 0 and adds one to itemAge
 * per unit of power. When itemAge reaches the recipe's process time, storeItems writes the result
 * and any bonus loot rolls into the output slots. Every tenth game tick, a non-empty machine
 * pushes one item from the output slots into the block it faces. An itemAge of -1 marks a job
 * stalled by full output, and any later method_5431 call resets it to 0 so crushing resumes.
 */
package me.alnevia.demesne.block.entity;

import java.util.List;
import java.util.Optional;

import me.alnevia.demesne.block.GrindingHopperBlock;
import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.network.ItemAgePacket;
import me.alnevia.demesne.network.PacketHandler;
import me.alnevia.demesne.power.InternalVessel;
import me.alnevia.demesne.recipe.CrushingRecipe;
import me.alnevia.demesne.recipe.DemRecipes;
import me.alnevia.demesne.util.DemHelper;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1278;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_3218;
import net.minecraft.class_47;
import net.minecraft.class_52;

public class GrindingHopperEntity extends AbstractMachineInventoryEntity {

	/**
	 * Slot 0 is the input and the only slot the top face exposes.
	 */
	private static final int[] TOP_SLOTS = {0};
	/**
	 * These are the output slots, in the order storeItems fills them and insertItem empties them.
	 * onLoad shrinks this to three slots unless the facing is down.
	 */
	private int[] SIDE_SLOTS = {1, 2, 3, 4};

	/**
	 * Marks the output slot that method_5437 refuses. The value -1 matches no slot, so no output
	 * is blocked until onLoad sets it.
	 */
	private int DEAD_SLOT = -1;

	/**
	 * This recipe is looked up on one tick and used on later ticks. It is cleared after each
	 * finished item, so the next item is looked up again.
	 */
	private CrushingRecipe currentRecipe = null;

	public GrindingHopperEntity() {
		super(DemRegistry.GRINDING_HOPPER_ENTITY);
		inventory = class_2371.method_10213(5, class_1799.field_8037);
		vessel = new InternalVessel(2, 20);
	}

	@Override
	public void onLoad() {
		// Down leaves all four output slots in use. Any other facing blocks one slot, chosen from
		// the facing's index.
		class_2350 dir = field_11863.method_8320(method_11016()).method_11654(GrindingHopperBlock.FACING);
		if(dir != class_2350.field_11033) {
			DEAD_SLOT = dir.method_10146() - 1;
			SIDE_SLOTS = new int[3];
			// This loop copies slots 1 to 4, skipping DEAD_SLOT, and stops at three. For example,
			// DEAD_SLOT 2 gives {1, 3, 4}. A DEAD_SLOT outside 1 to 4 gives {1, 2, 3}.
			for(int i = 1, sideSlotNum = 0; i <= 4; i++) {
				if(i != DEAD_SLOT && sideSlotNum < 3) {
					SIDE_SLOTS[sideSlotNum] = i;
					sideSlotNum++;
				}
			}
		}
	}

	@Override
	public void method_16896() {
		super.method_16896();
		if(!field_11863.field_9236) {
			drawPowerFromAltar(1);
			handleItem();
			// One item is pushed every ten game ticks, and only while the inventory holds
			// something.
			if(field_11863.method_8510() % 10 == 0 && !method_5442()) {
				insertItem();
			}
		}
	}

	@Override
	protected void handleItem() {
		if(!method_5438(0).method_7960()) {
			// An itemAge of -1 means the last result did not fit. The job waits here until
			// method_5431 resets it.
			if(itemAge != -1) {
				if(currentRecipe == null) {
					// The lookup tick does not advance itemAge. Progress starts on the next tick
					// once a recipe is cached. With no recipe, the lookup repeats every tick.
					Optional<CrushingRecipe> optional = field_11863.method_8433().method_8132(DemRecipes.CRUSHING_RECIPE, new class_1277(method_5438(0)), field_11863);
					currentRecipe = optional.isPresent() ? optional.get() : null;
				} else if(drawPower(1) == 1) {
					itemAge++;
					if(itemAge >= currentRecipe.getProcessTime()) {
						// The result is copied because storeItems may place the stack object
						// itself into an empty slot.
						class_1799 output = currentRecipe.method_8110().method_7972();
						// The input shrinks by one only when the whole result fits. Otherwise the
						// input stays and the job stalls at -1.
						if(storeItems(output)) {
							method_5438(0).method_7934(1);

							// Bonus loot is rolled with this position, an empty tool stack, this
							// block entity and its block state. Each rolled stack then goes
							// through storeItems on its own.
							if(currentRecipe.getBonusLootTable() != null) {
								class_47.class_48 contextBuilder = new class_47.class_48((class_3218)field_11863)
									.method_311(field_11863.field_9229)
									.method_312(class_181.field_1232, field_11867)
									.method_312(class_181.field_1229, class_1799.field_8037)
									.method_306(class_181.field_1228, this)
									.method_312(class_181.field_1224, field_11863.method_8320(field_11867));
								class_52 lootSupplier = field_11863.method_8503().method_3857().method_367(currentRecipe.getBonusLootTable());
								List<class_1799> list = lootSupplier.method_319(contextBuilder.method_309(class_173.field_1172));
								for(int i = 0; i < list.size(); i++) {
									storeItems(list.get(i));
								}
							}

							itemAge = 0;
							method_5431();
						} else {
							// A full output keeps the input and clears the recipe. After the reset
							// to 0, the recipe is looked up again.
							itemAge = -1;
						}
						currentRecipe = null;
					}
				}
				// Every fifth game tick the age is sent to clients within 300 blocks, so they can
				// show progress.
				if(field_11863.method_8510() % 5 == 0) {
					PacketHandler.sendToAllAround(new ItemAgePacket(itemAge, field_11867), field_11863, field_11867, 300);
				}
			}
		}
	}

	/**
	 * Fills output slots in SIDE_SLOTS order. An empty slot takes the stack object itself, while
	 * merges shrink it in place. On false, nothing has moved: the whole stack must fit first.
	 */
	private boolean storeItems(class_1799 stack) {
		// An empty slot counts as room for a full stack of this item. A mergeable slot counts its
		// free space. For example, a 3-item result with slot 1 at 62/64 and slot 3 empty gives
		// room 2 + 64.
		int room = 0;
		for(int i = 0; i < SIDE_SLOTS.length; i++) {
			class_1799 slotStack = method_5438(SIDE_SLOTS[i]);
			room += slotStack.method_7960() ? stack.method_7914() : DemHelper.canMergeItems(slotStack, stack) ? slotStack.method_7914() - slotStack.method_7947() : 0;
		}
		if(room < stack.method_7947()) {
			return false;
		}
		// In that example, slot 1 takes 2 items and the stack shrinks to 1. Then the empty slot 3
		// receives the remaining stack object.
		for(int i = 0; i < SIDE_SLOTS.length; i++) {
			if(method_5438(SIDE_SLOTS[i]).method_7960()) {
				method_5447(SIDE_SLOTS[i], stack);
				return true;
			} else if(DemHelper.canMergeItems(method_5438(SIDE_SLOTS[i]), stack)) {
				int space = method_5438(SIDE_SLOTS[i]).method_7914() - method_5438(SIDE_SLOTS[i]).method_7947();
				int xferAmount = Math.min(stack.method_7947(), space);
				stack.method_7934(xferAmount);
				method_5438(SIDE_SLOTS[i]).method_7933(xferAmount);
				if(stack.method_7960()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * This pushes at most one item per call, trying output slots in SIDE_SLOTS order and returning
	 * on the first success. A sided neighbour offers only the slots it exposes to the opposite
	 * face. Any other inventory is tried slot by slot.
	 */
	private void insertItem() {
		class_2350 dir = field_11863.method_8320(field_11867).method_11654(GrindingHopperBlock.FACING);
		if(field_11863.method_8321(field_11867.method_10093(dir)) instanceof class_1263) {
			class_1263 inventory = (class_1263)field_11863.method_8321(field_11867.method_10093(dir));
			if(inventory instanceof class_1278) {
				int[] slots = ((class_1278)inventory).method_5494(dir.method_10153());
				for(int j = 0; j < SIDE_SLOTS.length; j++) {
					for(int i = 0; i < slots.length; i++) {
						if(!method_5438(SIDE_SLOTS[j]).method_7960()
							&& canInsert(inventory, new class_1799(method_5438(SIDE_SLOTS[j]).method_7909(), 1), slots[i], dir.method_10153())) {
							if(insert(inventory, method_5438(SIDE_SLOTS[j]), slots[i])) {
								return;
							}
						}
					}
				}
			} else {
				for(int j = 0; j < SIDE_SLOTS.length; j++) {
					for(int i = 0; i < inventory.method_5439(); i++) {
						if(!method_5438(SIDE_SLOTS[j]).method_7960()
							&& canInsert(inventory, new class_1799(method_5438(SIDE_SLOTS[j]).method_7909(), 1), i, dir.method_10153())) {
							if(insert(inventory, method_5438(SIDE_SLOTS[j]), i)) {
								return;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * An empty target gets a one-count copy. An occupied target must be mergeable and below its
	 * maximum. Either way the source loses exactly one item. The method_5431 call here also clears
	 * a stalled -1 itemAge.
	 */
	private boolean insert(class_1263 inventory, class_1799 stack, int slot) {
		if(inventory.method_5438(slot).method_7960()) {
			class_1799 newStack = stack.method_7972();
			newStack.method_7939(1);
			stack.method_7934(1);
			inventory.method_5447(slot, newStack);
			method_5431();
			return true;
		} else {
			if(DemHelper.canMergeItems(inventory.method_5438(slot), stack)
				&& inventory.method_5438(slot).method_7947() < inventory.method_5438(slot).method_7914()) {
				stack.method_7934(1);
				inventory.method_5438(slot).method_7933(1);
				inventory.method_5431();
				method_5431();
				return true;
			}
		}
		return false;
	}

	/**
	 * Any inventory must accept the stack in the slot. A sided one must also accept it from the
	 * given face.
	 */
	private static boolean canInsert(class_1263 inventory, class_1799 stack, int slot, class_2350 direction) {
		if(!inventory.method_5437(slot, stack)) {
			return false;
		} else {
			return !(inventory instanceof class_1278) || ((class_1278)inventory).method_5492(slot, stack, direction);
		}
	}

	@Override
	public boolean method_5437(int slot, class_1799 stack) {
		// Input slot only accepts items with a crushing recipe
		if(slot == 0) {
			Optional<CrushingRecipe> recipe = field_11863.method_8433().method_8132(DemRecipes.CRUSHING_RECIPE, new class_1277(stack), field_11863);
			return recipe.isPresent();
		}
		// Output slots, except the one disabled by the facing
		return slot < 5 && slot != DEAD_SLOT;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		// Stacks the slot refuses are dropped silently, with no change and no dirty mark.
		if(method_5437(slot, stack)) {
			inventory.set(slot, stack);
			method_5431();
		}
	}

	@Override
	public void method_5448() {
		inventory.clear();
		method_5431();
	}

	@Override
	public int[] method_5494(class_2350 dir) {
		// Every face except the top, the bottom included, exposes the output slots.
		return dir == class_2350.field_11036 ? TOP_SLOTS : SIDE_SLOTS;
	}

	@Override
	public boolean method_5492(int slot, class_1799 stack, class_2350 dir) {
		// Hoppers can insert only from the top, into slot 0, and only items with a crushing
		// recipe.
		return dir == class_2350.field_11036 && slot == 0 && method_5437(0, stack);
	}

	@Override
	public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
		// Extraction covers the output slots 1 to 4 from any face but the top.
		return dir != class_2350.field_11036 && slot > 0 && slot < 5;
	}

	@Override
	public void method_5431() {
		super.method_5431();
		// A change to the inventory lifts the stall left by a full output. This lets handleItem
		// try the same input again.
		if(itemAge == -1) {
			itemAge = 0;
		}
	}

}
