/*
 * One class backs several effects: each override compares this instance with Potion.func_180142_b
 * lookups of the keys demesne:flight, demesne:disarm and demesne:shrink, and acts only on a match,
 * so the name given to the constructor plays no part in choosing behaviour. The flight branch sets
 * the player's field_71075_bZ flags from the effect's remaining func_76459_b value and sends them
 * to that player in a FlyingCapabilitiesPacket. The disarm branch spawns equipment as EntityItems
 * and empties the slots. The shrink hooks send the effect's func_76459_b value, or 0 on removal,
 * to tracking players through informTrackingPlayersOfEffect.
 */
package me.alnevia.demesne.potion;

import javax.annotation.Nullable;

import me.alnevia.demesne.network.DemPacketHandler;
import me.alnevia.demesne.network.EffectNotifyPacket;
import me.alnevia.demesne.network.FlyingCapabilitiesPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntityTracker;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Base potion class for all demesne potion effects
 *
 */
public class DemPotion extends Potion {
	/**
	 * Fixed at construction; shouldRenderInvText and shouldRender both return it, whatever effect
	 * is passed.
	 */
	private final boolean show;

	/**
	 * Creates a new potion effect
	 * @param name the potion name
	 * @param badEffect whether this is a bad effect
	 * @param showInInventory whether to show this potion in inventory
	 */
	public DemPotion(String name, boolean badEffect, boolean showInInventory) {
		// Uses 0xFFFFFF as the default colour.
		this(name, badEffect, showInInventory, 0xFFFFFF);
	}

	/**
	 * Creates a new potion effect
	 * @param name the potion name
	 * @param badEffect whether this is a bad effect
	 * @param showInInventory whether to show this potion in inventory
	 * @param color the color to show in inventory
	 */
	public DemPotion(String name, boolean badEffect, boolean showInInventory, int color) {
		super(badEffect, color);
		this.func_76390_b(name);
		this.show = showInInventory;
	}

	@Override
	public void func_76394_a(EntityLivingBase entity, int amplifier) {
		// The branch is skipped unless this is the flight instance and the player's
		// field_71075_bZ.field_75098_d is false; players with that flag set are left untouched.
		if (this == Potion.func_180142_b("demesne:flight") && entity instanceof EntityPlayer &&
			  !((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
			// performing effect on player
			EntityPlayer player = (EntityPlayer) entity;
			// With a value of 200, the first call sets field_75101_c; later calls find it already
			// set and write nothing. At exactly 1, both flags are cleared. A value of 0 or less
			// matches neither branch.
			if (player.func_70660_b(Potion.func_180142_b("demesne:flight")).func_76459_b() > 1 &&
				  !player.field_71075_bZ.field_75101_c) {
				player.field_71075_bZ.field_75101_c = true; // allow player to fly
			} else if (player.func_70660_b(Potion.func_180142_b("demesne:flight")).func_76459_b() == 1) {
				player.field_71075_bZ.field_75101_c = false; // disallow player to fly
				player.field_71075_bZ.field_75100_b = false; // disable flight when potion expires
			}
			// Runs on every call, whether or not a flag changed. The cast to EntityPlayerMP relies
			// on field_72995_K being false.
			if (!player.func_130014_f_().field_72995_K)
				DemPacketHandler.sendTo(new FlyingCapabilitiesPacket(player.field_71075_bZ.field_75101_c,
					player.field_71075_bZ.field_75100_b), (EntityPlayerMP) player);
		}
	}

	@Override
	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, EntityLivingBase entityLivingBaseIn, int amplifier, double health) {
		if (this == Potion.func_180142_b("demesne:disarm")) {
			if (entityLivingBaseIn instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entityLivingBaseIn;
				// With any non-negative amplifier, a player gets func_71040_bB(true). At amplifier
				// 1 or more, the stack from func_184592_cb and each armour slot are also spawned
				// at the player's position and then replaced with ItemStack.field_190927_a.
				if (amplifier >= 0) {
					player.func_71040_bB(true);
				}
				if (amplifier >= 1) {
					// Each stack is read into the EntityItem before its slot is overwritten.
					// Reversing the two lines would spawn the replacement stack instead.
					player.func_130014_f_().func_72838_d(new EntityItem(player.func_130014_f_(), player.field_70165_t, player.field_70163_u, player.field_70161_v, player.func_184592_cb()));
					player.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
					player.func_130014_f_().func_72838_d(new EntityItem(player.func_130014_f_(), player.field_70165_t, player.field_70163_u, player.field_70161_v, player.func_184582_a(EntityEquipmentSlot.CHEST)));
					player.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
					player.func_130014_f_().func_72838_d(new EntityItem(player.func_130014_f_(), player.field_70165_t, player.field_70163_u, player.field_70161_v, player.func_184582_a(EntityEquipmentSlot.FEET)));
					player.func_184201_a(EntityEquipmentSlot.FEET, ItemStack.field_190927_a);
					player.func_130014_f_().func_72838_d(new EntityItem(player.func_130014_f_(), player.field_70165_t, player.field_70163_u, player.field_70161_v, player.func_184582_a(EntityEquipmentSlot.HEAD)));
					player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
					player.func_130014_f_().func_72838_d(new EntityItem(player.func_130014_f_(), player.field_70165_t, player.field_70163_u, player.field_70161_v, player.func_184582_a(EntityEquipmentSlot.LEGS)));
					player.func_184201_a(EntityEquipmentSlot.LEGS, ItemStack.field_190927_a);
				}
			} else if (entityLivingBaseIn instanceof EntityMob) {
				EntityMob mob = (EntityMob) entityLivingBaseIn;
				// Mobs lose only MAINHAND at amplifier 0; at amplifier 1 or more they lose all six
				// slots, each spawned before it is cleared.
				if (amplifier >= 0) {
					mob.func_130014_f_().func_72838_d(new EntityItem(mob.func_130014_f_(), mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, mob.func_184582_a(EntityEquipmentSlot.MAINHAND)));
					mob.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
				}
				if (amplifier >= 1) {
					mob.func_130014_f_().func_72838_d(new EntityItem(mob.func_130014_f_(), mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, mob.func_184582_a(EntityEquipmentSlot.OFFHAND)));
					mob.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
					mob.func_130014_f_().func_72838_d(new EntityItem(mob.func_130014_f_(), mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, mob.func_184582_a(EntityEquipmentSlot.CHEST)));
					mob.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
					mob.func_130014_f_().func_72838_d(new EntityItem(mob.func_130014_f_(), mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, mob.func_184582_a(EntityEquipmentSlot.FEET)));
					mob.func_184201_a(EntityEquipmentSlot.FEET, ItemStack.field_190927_a);
					mob.func_130014_f_().func_72838_d(new EntityItem(mob.func_130014_f_(), mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, mob.func_184582_a(EntityEquipmentSlot.HEAD)));
					mob.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
					mob.func_130014_f_().func_72838_d(new EntityItem(mob.func_130014_f_(), mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, mob.func_184582_a(EntityEquipmentSlot.LEGS)));
					mob.func_184201_a(EntityEquipmentSlot.LEGS, ItemStack.field_190927_a);
				}
			}
		}
	}

	/**
	 * True for the flight instance at any duration or amplifier, and false for every other
	 * DemPotion.
	 */
	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		if (this == Potion.func_180142_b("demesne:flight")) {
			return true;
		}
		return false;
	}

	/**
	 * True only for the disarm instance.
	 */
	@Override
	public boolean func_76403_b() {
		if (this == Potion.func_180142_b("demesne:disarm")) {
			return true;
		}
		return false;
	}

	public boolean shouldRenderInvText(PotionEffect effect) {
		return show;
	}

	@Override
	public boolean shouldRender(PotionEffect effect) {
		return show;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
		// unused currently
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
		// unused currently
	}

	/**
	 * This tests the entity's active effects rather than this instance. As a result, applying any
	 * DemPotion to an entity that already has shrink resends shrink's func_76459_b value. The
	 * superclass then runs after the notification.
	 */
	@Override
	public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap attributeMapIn, int amplifier) {
		if (entity.func_70644_a(Potion.func_180142_b("demesne:shrink"))) {
			int duration = entity.func_70660_b(Potion.func_180142_b("demesne:shrink")).func_76459_b();
			informTrackingPlayersOfEffect(entity, duration);
		}
		super.func_111185_a(entity, attributeMapIn, amplifier);
	}

	/**
	 * Because this tests this instance, removing a different DemPotion from a shrunk entity sends
	 * nothing.
	 */
	@Override
	public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap attributeMapIn, int amplifier) {
		// Only SHRINK being removed sends duration 0, before the superclass runs.
		if (this == Potion.func_180142_b("demesne:shrink"))
			informTrackingPlayersOfEffect(entity, 0);
		super.func_111187_a(entity, attributeMapIn, amplifier);
	}

	/**
	 * Sends nothing unless the world is a WorldServer. Each player the tracker returns gets the
	 * entity's func_145782_y id with the duration, and callers pass 0 to signal removal.
	 */
	public static void informTrackingPlayersOfEffect(EntityLivingBase entity, int duration) {
		if (entity.func_130014_f_() instanceof WorldServer) {
			EntityTracker tracker = ((WorldServer) entity.func_130014_f_()).func_73039_n();
			for (EntityPlayer player : tracker.getTrackingPlayers(entity)) {
				DemPacketHandler.sendTo(new EffectNotifyPacket(entity.func_145782_y(), duration), (EntityPlayerMP) player);
			}
		}
	}
}
