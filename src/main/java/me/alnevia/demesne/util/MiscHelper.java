/*
 * Stateless static helpers for altar ingredient matching and stack merging. They also map totem
 * types to potions, look up effects, resize entities and name reagent colours. Particle helpers
 * send a packet to players within 64 blocks instead of spawning particles locally.
 */
package me.alnevia.demesne.util;

import java.util.ArrayList;
import java.util.List;

import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.NeedleItem;
import me.alnevia.demesne.lib.TotemTypeEnum;
import me.alnevia.demesne.network.DemPacketHandler;
import me.alnevia.demesne.network.ParticlePacket;
import me.alnevia.demesne.potion.DemEffects;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.oredict.OreDictionary;

public class MiscHelper {

	/**
	 * Two needles are compared only by their NBT. When both are tagged, the result depends on
	 * stackIn having a blood key. When both are untagged, they match. When only one is tagged,
	 * they never match. For other items, stack counts are ignored.
	 */
	public static boolean compareItemStacks(ItemStack stackIn, ItemStack keyStack) {
		if (stackIn.func_77973_b() instanceof NeedleItem && keyStack.func_77973_b() instanceof NeedleItem) {
			if (stackIn.func_77942_o() && keyStack.func_77942_o()) {
				return stackIn.func_77978_p().func_74764_b("blood") && stackIn.func_77978_p().func_74764_b("blood");
			} else if (!stackIn.func_77942_o() && !keyStack.func_77942_o()) {
				return true;
			} else {
				return false;
			}
		} else if (keyStack.func_77973_b() != stackIn.func_77973_b()) {
			return false;
		} else {
			// 32767 acts as a wildcard damage value
			return (keyStack.func_77952_i() == OreDictionary.WILDCARD_VALUE || keyStack.func_77952_i() == stackIn.func_77952_i());
		}
	}

	/**
	 * Compares position by position, so the order matters. Two empty lists match, and a null list
	 * never matches.
	 */
	public static boolean compareStackLists(ArrayList<ItemStack> list1, ArrayList<ItemStack> list2) {
		if (list1 == null || list2 == null) {
			return false;
		} else if (list1.size() == list2.size()) {
			for (int i = 0; i < list1.size(); i++) {
				if (!compareItemStacks(list1.get(i), list2.get(i))) {
					return false;
				}
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Needs the same item and metadata, and a combined count within a's maximum stack size. For
	 * example, 40 + 30 = 70 > 64 gives false. NBT is not compared.
	 */
	public static boolean canStacksReallyStack(ItemStack a, ItemStack b) {
		if (a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j()) {
			return a.func_190916_E() + b.func_190916_E() <= a.func_77976_d();
		}
		return false;
	}

	/**
	 * DEFAULT, MENDING and NOURISHMENT have no potion, so they give null.
	 */
	public static Potion getPotionFromTotem(TotemTypeEnum type) {

		switch (type) {
			case ABSORPTION:
				return MobEffects.field_76444_x;
			case DEFAULT:
				break;
			case FLIGHT:
				return DemEffects.FLIGHT;
			case HEALING:
				return MobEffects.field_76428_l;
			case MENDING:
				break;
			case MINING_HASTE:
				return MobEffects.field_76422_e;
			case NOURISHMENT:
				break;
			case POISON:
				return MobEffects.field_76436_u;
			case SLOWNESS:
				return MobEffects.field_76421_d;
			case WEAKNESS:
				return MobEffects.field_76437_t;
			default:
				break;
		}

		return null;
	}

	/**
	 * Matches by identity of the potion and returns the index of the first match, or -1 if there
	 * is none.
	 */
	public static int findPotionInEffectList(Potion potion, List<PotionEffect> list) {
		for (PotionEffect effect : list) {
			if (effect.func_188419_a() == potion) {
				return list.indexOf(effect);
			}
		}
		return -1;
	}

	/**
	 * Width and height are set from the base sizes 1.8 and 0.6 times the multiplier, not from the
	 * current size. A multiplier of 2 gives 1.2 wide and 3.6 tall. Step height is scaled from its
	 * current value, so repeated calls compound it.
	 */
	public static void growEntity(EntityLivingBase entity, float multiplier) {
		float originalWidth = entity.field_70130_N;
		float height = 1.8f * multiplier;
		float width = 0.6f * multiplier;

		entity.field_70130_N = width;
		entity.field_70131_O = height;
		entity.field_70138_W = entity.field_70138_W * multiplier;
		// A player's eye height is set to 85% of the new height.
		if (entity instanceof EntityPlayer) {
			((EntityPlayer) entity).eyeHeight = entity.field_70131_O * 0.85f;
		}

		// Rebuild the bounding box from its minimum corner with the new size
		entity.func_174826_a(new AxisAlignedBB(entity.func_174813_aQ().field_72340_a, entity.func_174813_aQ().field_72338_b, entity.func_174813_aQ().field_72339_c,
				entity.func_174813_aQ().field_72340_a + width, entity.func_174813_aQ().field_72338_b + height, entity.func_174813_aQ().field_72339_c + width));
	}

	/**
	 * Reagent metadata 1 to 5 gives a named colour. Any other metadata, or any other item, gives
	 * "blue".
	 */
	public static String getStringColorFromItem(ItemStack stack) {
		if (stack.func_77973_b() == DemItems.reagentItem) {
			switch (stack.func_77960_j()) {
				case 1:
					return "red";
				case 2:
					return "yellow";
				case 3:
					return "grey";
				case 4:
					return "white";
				case 5:
					return "cyan";
				default:
					return "blue";
			}
		}
		return "blue";
	}

	/**
	 * Counts the entries equal to type. An empty list gives 0.
	 */
	public static int getTotemQuantityFromList(ArrayList<TotemTypeEnum> totems, TotemTypeEnum type) {
		int i = 0;
		for (TotemTypeEnum totem : totems) {
			if (totem == type) {
				i++;
			}
		}
		return i;
	}

	/**
	 * The packet is sent to players within 64 blocks of the coordinates cast to int. The cast
	 * truncates toward zero, so -0.5 becomes 0.
	 */
	public static void spawnParticle(EnumParticleTypes particleType, int dimId, double xCoord, double yCoord, double zCoord,
			double xSpeed, double ySpeed, double zSpeed) {
		DemPacketHandler.sendToAllAround(new ParticlePacket(particleType, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed),
				dimId, (int) xCoord, (int) yCoord, (int) zCoord, 64);
	}

	/**
	 * Same as spawnParticle, but the packet also carries a burst flag and the particle count.
	 */
	public static void spawnParticleBurst(EnumParticleTypes particleType, int dimId, int particles, double xCoord, double yCoord, double zCoord,
			double xSpeed, double ySpeed, double zSpeed) {
		DemPacketHandler.sendToAllAround(new ParticlePacket(particleType, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed, true, particles),
				dimId, (int) xCoord, (int) yCoord, (int) zCoord, 64);
	}
}
