/*
 * Turns UUIDs into online players through the server's player list and checks a needle's stored
 * blood UUID against a player.
 */
package me.alnevia.demesne.util;

import java.util.UUID;

import me.alnevia.demesne.item.NeedleItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Helpers for looking up players and checking blood on needles.
 */
public class PlayerHelper {

	/**
	 * Gives null on the client, or for any world that is not a WorldServer.
	 */
	public static EntityPlayer getPlayerByUUID(World world, UUID id) {
		if (!world.field_72995_K && world instanceof WorldServer) {
			return world.func_73046_m().func_184103_al().func_177451_a(id);
		} else {
			return null;
		}
	}

	/**
	 * Calls the lookup twice and falls back to "Unknown Player" when no player is found.
	 */
	public static String getPlayerNameByUUID(World world, UUID id) {
		if (getPlayerByUUID(world, id) != null) {
			return getPlayerByUUID(world, id).func_70005_c_();
		} else
			return "Unknown Player";
	}

	/**
	 * The blood string must parse as a UUID, because UUID.fromString throws
	 * IllegalArgumentException otherwise.
	 */
	public static boolean bloodIsPlayers(EntityPlayer player, ItemStack stack) {
		if (stack.func_77973_b() instanceof NeedleItem && NeedleItem.isBloody(stack)) {
			String UUIDString = stack.func_77978_p().func_74779_i("blood");
			if (player.func_110124_au().equals(UUID.fromString(UUIDString))) {
				return true;
			}
		}
		return false;
	}
}
