/*
 * Smelting machine that stages each job in slot 2, on the server only. When slot 0 holds a
 * smeltable item and slot 2 is empty, it places the furnace result plus one extra item in slot 2,
 * but only if that can join the output in slot 1. On later ticks each unit of power adds one to
 * itemAge. At 100 the machine uses one input, moves the staged stack into slot 1 and clears slot
 * 2. Removing the input clears slot 2, and an empty input resets itemAge. The top and sides feed
 * slot 0, and the bottom drains slot 1.
 */
package me.alnevia.demesne.block.entity;

import java.util.Optional;

import me.alnevia.demesne.block.ForgeBlock;
import me.alnevia.demesne.block.OvenBlock;
import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.network.ItemAgePacket;
import me.alnevia.demesne.network.PacketHandler;
import me.alnevia.demesne.power.InternalVessel;
import me.alnevia.demesne.util.DemHelper;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_3862;
import net.minecraft.class_3956;

public class OvenEntity extends AbstractMachineInventoryEntity {

	/**
	 * The top and side faces both expose the input slot, and the bottom exposes the output slot.
	 */
	private static final int[] TOP_SLOTS = {0};
	private static final int[] BOTTOM_SLOTS = {1};
	private static final int[] SIDE_SLOTS = {0};

	public OvenEntity() {
		super(DemRegistry.OVEN_ENTITY);
		inventory = class_2371.method_10213(3, class_1799.field_8037);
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
		if(!method_5438(0).method_7960()) {
			// An empty slot 2 means no job is running. A job starts only if the smelting result,
			// one more than the recipe gives, can join the output.
			if(method_5438(2).method_7960()) {
				Optional<class_3862> optional = field_11863.method_8433().method_8132(class_3956.field_17548, new class_1277(method_5438(0)), field_11863);
				// The fit check uses the recipe count, not the staged count, and a strict
				// less-than. For a one-item result, slot 1 at 62/64 passes (63 < 64) and later
				// ends at 64. At 63/64 it fails, so no job starts.
				if(optional.isPresent() && (method_5438(1).method_7960() || DemHelper.canMergeItems(optional.get().method_8110(), method_5438(1))
						&& method_5438(1).method_7947() + optional.get().method_8110().method_7947() < method_5438(1).method_7914())) {
					class_1799 result = optional.get().method_8110().method_7972();
					result.method_7933(1);
					method_5447(2, result);
					// Starting a job marks the block active through ForgeBlock.
					ForgeBlock.setActive(field_11863, field_11867, true);
				}
			} else {
				// The oven is lit while power arrives and unlit on a tick with none. itemAge
				// advances only on powered ticks.
				if(drawPower(1) == 1) {
					itemAge++;
					PacketHandler.sendToAllAround(new ItemAgePacket(itemAge, field_11867), field_11863, field_11867, 300);
					if(!field_11863.method_8320(field_11867).method_11654(OvenBlock.LIT)) {
						OvenBlock.setActive(field_11863, field_11867, true);
					}
				} else {
					OvenBlock.setActive(field_11863, field_11867, false);
				}
				// The finish check runs only on ticks where a job is staged. At 100 the full
				// staged count, recipe output plus one, joins slot 1.
				if(itemAge >= 100) {
					method_5438(0).method_7934(1);
					if(method_5438(1).method_7960()) {
						method_5447(1, method_5438(2).method_7972());
					} else {
						method_5438(1).method_7933(method_5438(2).method_7947());
					}
					method_5441(2);
					itemAge = 0;
					OvenBlock.setActive(field_11863, field_11867, false);
				}
			}
		}
		// Taking the input out mid-job discards its progress.
		if(method_5438(0).method_7960() && itemAge != 0) {
			itemAge = 0;
		}
	}

	public class_1799 getResult() {
		return method_5438(2);
	}

	@Override
	public class_1799 method_5441(int slot) {
		// Taking the input out drops its staged result too, so the next input gets its own.
		if(slot == 0) {
			inventory.set(2, class_1799.field_8037);
		}
		return super.method_5441(slot);
	}

	/**
	 * Slot 0 takes only a smeltable stack of exactly one. Any other stack in slot 0 falls through
	 * to false, because only slots 1 and 2 pass the last check.
	 */
	@Override
	public boolean method_5437(int slot, class_1799 stack) {
		// Can only input a single item at a time into the oven input
		if(slot == 0) {
			Optional<class_3862> optional = field_11863.method_8433().method_8132(class_3956.field_17548, new class_1277(stack), field_11863);
			if(optional.isPresent()) {
				return stack.method_7947() == 1;
			}
		}
		return slot == 1 || slot == 2;
	}

	@Override
	public int[] method_5494(class_2350 direction) {
		if(direction == class_2350.field_11033) {
			return BOTTOM_SLOTS;
		}
		return direction == class_2350.field_11036 ? TOP_SLOTS : SIDE_SLOTS;
	}

	@Override
	public boolean method_5492(int slot, class_1799 stack, class_2350 dir) {
		// Every face except the bottom can insert, only into slot 0 and under the one-item rule.
		return dir != class_2350.field_11033 && slot == 0 && method_5437(0, stack);
	}

	@Override
	public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
		return slot == 1 && dir == class_2350.field_11033;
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

}
