package me.alnevia.demesne.lib;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Values stay null until loadConfig runs, and every check below dereferences them.
 */
public class DemConfigHandler {

	public static String[] totem_blacklist;
	public static String[] biome_blacklist;
	public static String[] biome_whitelist;
	
	public static void loadConfig(FMLPreInitializationEvent event) {
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		String[] configDefault = new String[] {""};
		String[] biomeDefault = new String[] {"river"};
		
		totem_blacklist = config.getStringList("totem_blacklist", "Totem Blacklist", configDefault, "List any totems here that you do not want enabled");
		biome_blacklist = config.getStringList("biome_blacklist", "Biome Blacklist", biomeDefault, "List any biomes where Demesnes should not spawn.");
		biome_whitelist = config.getStringList("biome_whitelist", "Biome Whitelist", configDefault, "List any biomes where Demesnes should not spawn.");
		
		// Saving writes any missing keys back with their defaults.
		config.save();
	}
	
	/**
	 * Returns true if a Demesne can spawn in the given biome according to the config.
	 * This takes both the biome black and white list into account.
	 * @param biome The Biome being tested.
	 */
	public static boolean canSpawnInBiome(Biome biome) {
		// The blacklist wins when a biome appears on both lists. The default blacklist excludes
		// "river".
		if (!whitelistContains(biome) || blacklistContains(biome)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Checks whether the given biome is on the black list. Returns
	 * true if it is, false if not.
	 * 
	 * @param biome The Biome being tested.
	 */
	private static boolean blacklistContains(Biome biome) {
		for (int i = 0; i < biome_blacklist.length; i++) {
			if (biome_blacklist[i].equals(biome.getRegistryName().func_110623_a())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Checks the whitelist. Returns true if the list is empty or the
	 * biome is on it.
	 * 
	 * @param biome The biome being tested.
	 */
	private static boolean whitelistContains(Biome biome) {
		// An empty first entry, as in the default, turns the whitelist off even if later entries
		// are filled in.
		if (biome_whitelist.length == 0 || biome_whitelist[0].isEmpty()) {
			return true;
		}
		for (int i = 0; i < biome_whitelist.length; i++) {
			if (biome_whitelist[i].equals(biome.getRegistryName().func_110623_a())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Matches by substring, so a blacklist entry "all_healing" would also disable "healing".
	 */
	public static boolean totemDisabled(String name) {
		for (int i = 0; i < totem_blacklist.length; i++) {
			if (totem_blacklist[i].contains(name)) {
				return true;
			}
		}
		return false;
	}
}
