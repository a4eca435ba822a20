/*
 * Holds the user-editable settings loaded as a config file object and answers two questions from
 * them: whether a named totem ritual is blocked, and whether a biome may host a Demesne. Both
 * static checks read the shared Demesne.config instance on every call, and a non-null biome
 * whitelist overrides the blacklist.
 */
package me.alnevia.demesne.lib;

import blue.endless.jankson.Comment;

import io.github.cottonmc.cotton.config.annotations.ConfigFile;

import me.alnevia.demesne.Demesne;

import net.minecraft.class_1959;

@ConfigFile(name = "DemConfigFile")
public class DemConfig {
	
	@Comment("Prevents listed totems from being activated with a totem activation ritual")
	public String[] TOTEM_BLACK_LIST;
	
	@Comment("Prevents Demesnes from spawning in the listed biomes")
	public String[] BIOME_BLACK_LIST = {"river"};
	
	@Comment("Causes Demesnes to spawn exclusively in the listed biomes.  Takes priority over blacklist.")
	public String[] BIOME_WHITE_LIST;
	
	@Comment("Causes a guidebook to spawn in the player's inventory the first time they connect to the server or the first load of a single player game.")
	public boolean SPAWN_GUIDE = true;
	
	/**
	 * Uses an exact, case-sensitive match against TOTEM_BLACK_LIST. A null list blocks nothing,
	 * and null is the default because the field has no initializer.
	 */
	public static boolean ritualDisabled(String ritualName) {
		
		String[] blacklist = Demesne.config.TOTEM_BLACK_LIST;
		
		if (blacklist != null) {
			for (int i = 0; i < blacklist.length; i++) {
				
				if (blacklist[i].equals(ritualName)) return true;
			}
		}
		
		return false;
	}
	
	/**
	 * If a whitelist is present, even an empty one, the blacklist is ignored and only listed names
	 * pass, so an empty whitelist rejects every biome. The name compared is the string from
	 * biome.method_8688().method_8749().
	 */
	public static boolean canSpawnInBiome(class_1959 biome) {
		
		String[] blacklist = Demesne.config.BIOME_BLACK_LIST;
		String[] whitelist = Demesne.config.BIOME_WHITE_LIST;
		if (whitelist == null) {
			if (blacklist == null) return true;
			
			else {
				for (int i = 0; i < blacklist.length; i++) {
					if (blacklist[i].equals(biome.method_8688().method_8749())) return false;
				}
				return true;
			}
		}
		
		else {
			for (int i = 0; i < whitelist.length; i++) {
				if (whitelist[i].equals(biome.method_8688().method_8749())) return true;
			}
		}
		
		return false;
	}
	
}
