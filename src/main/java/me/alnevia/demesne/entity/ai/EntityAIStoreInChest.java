/*
 * Goal for a GardenGnomeEntity that, while its inventory is not empty, walks to a block with
 * Blocks.field_150350_a above it and a chest beside that space, then moves its inventory into the
 * chest. shouldMoveTo both tests a position and records the adjacent chest in targetChest, so the
 * chest follows the last accepted position. On arrival, each non-empty slot walks the chest slots
 * in order. It merges into matching partial stacks and puts whatever remains into the first empty
 * slot it reaches. Items that find no room stay with the gnome.
 */
package me.alnevia.demesne.entity.ai;

import me.alnevia.demesne.entity.GardenGnomeEntity;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityAIStoreInChest extends EntityAIMoveToTile {
	private final GardenGnomeEntity entity;
	/**
	 * Chest next to the last position shouldMoveTo accepted; null until one is accepted.
	 */
	private BlockPos targetChest;

	public EntityAIStoreInChest(final GardenGnomeEntity entityIn, final double speedIn) {
		super(entityIn, speedIn, 16);
		entity = entityIn;
		name = "EntityAIStoreInChest()";
	}

	@Override
	public boolean func_75250_a() {
		// An empty inventory skips the parent check entirely, so runDelay is not counted down
		// meanwhile.
		return entity.getInventory().func_191420_l() ? false : super.func_75250_a();
	}

	@Override
	public boolean func_75253_b() {
		return !entity.getInventory().func_191420_l() && super.func_75253_b();
	}

	@Override
	public void func_75246_d() {
		super.func_75246_d();
		entity.func_70671_ap().func_75650_a(targetChest.func_177958_n() + 0.5D, targetChest.func_177956_o() + 1,
				targetChest.func_177952_p() + 0.5D, 10.0F, entity.func_70646_bf());

		if (getIsAboveDestination()) {
			final World world = entity.field_70170_p;
			// The chest is looked up again on arrival. If it is no longer a TileEntityChest,
			// nothing is stored but runDelay is still set.
			if (world.func_175625_s(targetChest) instanceof TileEntityChest) {
				final TileEntityChest chest = (TileEntityChest) world.func_175625_s(targetChest);

				final InventoryBasic inventory = entity.getInventory();

				for (int i = 0; i < inventory.func_70302_i_(); i++) {
					ItemStack stack = inventory.func_70301_a(i);
					if (!stack.func_190926_b()) {
						for (int j = 0; j < chest.func_70302_i_(); j++) {
							// Slots that refuse the stack through func_94041_b are passed over.
							if (chest.func_94041_b(j, stack)) {
								if (chest.func_70301_a(j).func_190926_b()) {
									// The whole remaining stack moves into the empty slot and the
									// gnome's slot is cleared; any earlier merges have already
									// reduced its count.
									chest.func_70299_a(j, stack);
									stack = ItemStack.field_190927_a;
									inventory.func_70299_a(i, stack);
									break;
								}
								if (canCombine(stack, chest.func_70301_a(j))) {
									// Merging fills up to func_77976_d. With 50 in a slot of limit
									// 64 and 20 carried, space is 14, so 14 move and 6 go on to
									// later slots.
									if (chest.func_70301_a(j).func_190916_E() < chest.func_70301_a(j).func_77976_d()) {
										final int space = chest.func_70301_a(j).func_77976_d()
												- chest.func_70301_a(j).func_190916_E();
										final int amount = Math.min(stack.func_190916_E(), space);

										chest.func_70301_a(j).func_190917_f(amount);
										stack.func_190918_g(amount);
										inventory.func_70299_a(i, stack);

										// Scanning stops once the carried stack is used up;
										// otherwise it keeps looking for more room.
										if (stack.func_190926_b()) {// isEmpty
											break;
										}
									}
								}
							}
						}
					}
				}
			}

			runDelay = 10;
		}
	}

	@Override
	protected boolean shouldMoveTo(final World worldIn, final BlockPos pos) {
		// The chest must sit level with the space above pos, on one of four sides checked in the
		// order +x, -x, +z, -z. The first one found is recorded.
		if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a) {
			if (worldIn.func_175625_s(pos.func_177982_a(1, 1, 0)) instanceof TileEntityChest) {
				targetChest = pos.func_177982_a(1, 1, 0);
				return true;
			} else if (worldIn.func_175625_s(pos.func_177982_a(-1, 1, 0)) instanceof TileEntityChest) {
				targetChest = pos.func_177982_a(-1, 1, 0);
				return true;
			} else if (worldIn.func_175625_s(pos.func_177982_a(0, 1, 1)) instanceof TileEntityChest) {
				targetChest = pos.func_177982_a(0, 1, 1);
				return true;
			} else if (worldIn.func_175625_s(pos.func_177982_a(0, 1, -1)) instanceof TileEntityChest) {
				targetChest = pos.func_177982_a(0, 1, -1);
				return true;
			}
		}
		return false;
	}

	private static boolean canCombine(final ItemStack stack1, final ItemStack stack2) {
		if (stack1.func_77973_b() != stack2.func_77973_b()) {
			return false;
		} else if (stack1.func_77960_j() != stack2.func_77960_j()) {
			return false;
		} else if (stack1.func_190916_E() > stack1.func_77976_d()) {
			return false;
		} else {
			return ItemStack.func_77970_a(stack1, stack2);
		}
	}
}
