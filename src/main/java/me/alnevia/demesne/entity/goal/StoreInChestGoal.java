/*
 * Sends a garden gnome that carries items to a free spot beside a chest, then moves its inventory
 * into that chest. method_6296 accepts a spot and also records the matched chest in targetChest.
 * method_6268 reads that field after method_6295 reports arrival, so the target search must run
 * before any transfer. method_6264 and method_6266 stop the goal from starting or continuing once
 * the inventory is empty (method_5442). Items fill empty chest slots whole, or top up matching
 * stacks to their limit.
 */
package me.alnevia.demesne.entity.goal;

import me.alnevia.demesne.entity.GardenGnomeEntity;

import net.minecraft.class_1277;
import net.minecraft.class_1367;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1941;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2595;

public class StoreInChestGoal extends class_1367 {

	private final GardenGnomeEntity gnome;
	/**
	 * Written only when method_6296 returns true, so it holds the chest belonging to the last spot
	 * it accepted.
	 */
	private class_2338 targetChest;

	public StoreInChestGoal(GardenGnomeEntity entity, double speed) {
		super(entity, speed, 16);
		gnome = entity;
	}

	@Override
	public boolean method_6264() {
		if (gnome.getInventory().method_5442())
			return false;
		return super.method_6264();
	}

	@Override
	public boolean method_6266() {
		return !gnome.getInventory().method_5442() && super.method_6266();
	}

	@Override
	public double method_6291() {
		return 1.5D;
	}

	@Override
	public void method_6268() {
		super.method_6268();
		field_6516.method_5988().method_6230(
				field_6512.method_10263() + 0.5D,
				field_6512.method_10264() + 1.5,
				field_6512.method_10260() + 0.5D,
				10.0F, field_6516.method_5978());

		if (method_6295()) {
			class_1937 world = gnome.field_6002;

			// The chest is looked up again on arrival because it may be gone by then; in that case
			// nothing moves, but the cooldown is still set.
			if (world.method_8321(targetChest) instanceof class_2595) {
				class_2595 chest = (class_2595) world.method_8321(targetChest);
				class_1277 inventory = gnome.getInventory();

				for (int i = 0; i < inventory.method_5439(); i++) {
					class_1799 stack = inventory.method_5438(i);
					if (stack.method_7960())
						continue;
					for (int j = 0; j < chest.method_5439(); j++) {
						// Skips chest slots that refuse this stack through method_5437.
						if (!chest.method_5437(j, stack))
							continue;
						// An empty chest slot takes the whole stack, and the gnome's slot is
						// cleared with field_8037; break moves on to the next gnome slot.
						if (chest.method_5438(j).method_7960()) {
							chest.method_5447(j, stack);
							stack = class_1799.field_8037;
							inventory.method_5447(i, stack);
							break;
						}
						// An occupied slot accepts the stack only if canCombine approves it.
						if (!canCombine(stack, chest.method_5438(j)))
							continue;
						if (chest.method_5438(j).method_7947() < chest.method_5438(j).method_7914()) {
							// Example: a chest slot holding 60 with a limit of 64 has space 4, so
							// a stack of 10 moves 4 and keeps 6 for later slots.
							int space = chest.method_5438(j).method_7914() - chest.method_5438(j).method_7947();
							int amount = Math.min(stack.method_7947(), space);
							chest.method_5438(j).method_7933(amount);
							// Marks the chest as changed, since the count was grown in place
							// rather than through method_5447.
							chest.method_5431();
							stack.method_7934(amount);
							inventory.method_5447(i, stack);

							if (stack.method_7960())
								break;
						}
					}
				}
			}

			field_6518 = 10;
		}
	}

	// A free spot with a chest directly beside it, one block up
	@Override
	protected boolean method_6296(class_1941 world, class_2338 pos) {
		// The spot's upper block must be field_10124, and a chest must stand at that height on one
		// of four sides. The sides are tried as +x, -x, +z, then -z, so the first match wins.
		if (world.method_8320(pos.method_10084()).method_11614() == class_2246.field_10124) {
			if (world.method_8321(pos.method_10069(1, 1, 0)) instanceof class_2595) {
				targetChest = pos.method_10069(1, 1, 0);
				return true;
			} else if (world.method_8321(pos.method_10069(-1, 1, 0)) instanceof class_2595) {
				targetChest = pos.method_10069(-1, 1, 0);
				return true;
			} else if (world.method_8321(pos.method_10069(0, 1, 1)) instanceof class_2595) {
				targetChest = pos.method_10069(0, 1, 1);
				return true;
			} else if (world.method_8321(pos.method_10069(0, 1, -1)) instanceof class_2595) {
				targetChest = pos.method_10069(0, 1, -1);
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Stacks merge only if their item, method_7919 value and method_7975 comparison all agree, and
	 * the first stack is not already over its own limit.
	 */
	private static boolean canCombine(class_1799 stack1, class_1799 stack2) {
		if (stack1.method_7909() != stack2.method_7909()) {
			return false;
		} else if (stack1.method_7919() != stack2.method_7919()) {
			return false;
		} else if (stack1.method_7947() > stack1.method_7914()) {
			return false;
		} else {
			return class_1799.method_7975(stack1, stack2);
		}
	}
}
