/*
 * Central store of the mod id and the dotted key strings for messages and guidebook pages, grouped
 * by section. Every key joins a prefix, MODID and a suffix. All parts are constant literals, so
 * each String field is a compile-time constant. The three arrays at the end list key prefixes as
 * ordered topic groups.
 */
package me.alnevia.demesne.lib;

public class DemConstants {
	
	/**
	 * This value is embedded in every key below. With "demesne", NEEDLEINFO evaluates to
	 * "text.demesne.needle.info", and changing this value renames every key at once.
	 */
	public static final String MODID = "demesne";
	/////MESSAGES/////
	//Needle Messages
	public static final String NEEDLEINFO = "text." + MODID +".needle.info";
	/**
	 * Needle and altar keys all end in ".info"; for example, DEMESNE_POWER is
	 * "text.demesne.power.info" and does not contain the word "needle".
	 */
	public static final String DEMESNE_POWER = "text." + MODID +".power.info";
	public static final String NO_DEMESNE = "text." + MODID +".no_demesne.info";
	//Altar Messages
	public static final String ALTAR_POS_STORED = "text." + MODID +".altar_pos_stored.info";
	public static final String NOT_ALTAR_OWNER = "text." + MODID +".not_altar_owner.info";
	/**
	 * These two keys share the DEMESNE_ALREADY_OWNED stem and differ only by the "_2" suffix, so
	 * they are separate entries, not aliases.
	 */
	public static final String DEMESNE_ALREADY_OWNED = "text." + MODID +".demesne_already_owned.info";
	public static final String DEMESNE_ALREADY_OWNED_2 = "text." + MODID +".demesne_already_owned_2.info";
	public static final String LINK_SUCCESSFUL = "text." + MODID +".link_successful.info";
	public static final String LINK_FAILED = "text." + MODID +".link_failed.info";
	public static final String ALTAR_CREATED = "text." + MODID +".altar_created.info";
	public static final String ALTAR_FAILED = "text." + MODID +".altar_failed.info";
	public static final String MULTIPLE_ALTARS = "text." + MODID +".multiple_altars.info";
	//Document Messages
	public static final String DOC_TITLE = "text." + MODID +".title";
	/**
	 * Document keys either have no suffix (title, subtitle, signature, intro and the three
	 * definitions) or end in ".doc". DOC_DOWSING_ORB resolves to "text.demesne.orb.doc", which
	 * does not follow its field name.
	 */
	public static final String DOC_SUBTITLE = "text." + MODID +".subtitle";
	public static final String DOC_SIGNATURE = "text." + MODID +".signature";
	public static final String DOC_INTRO = "text." + MODID +".intro";
	public static final String DOC_LEY_LINE_DEFINITION = "text." + MODID +".ley_line_definition";
	public static final String DOC_DEMESNE_DEFINITION = "text." + MODID +".demesne_definition";
	public static final String DOC_GEOMANCY_DEFINITION = "text." + MODID +".geomancy_definition";
	public static final String DOC_DOWSING_ORB = "text." + MODID +".orb.doc";
	public static final String DOC_ALTARS_1 = "text." + MODID +".altars_1.doc";
	public static final String DOC_ALTARS_2 = "text." + MODID +".altars_2.doc";
	public static final String DOC_STONE_ALTAR = "text." + MODID +".stone_altar.doc";
	public static final String DOC_MARBLE_ALTAR = "text." + MODID +".marble_altar.doc";
	public static final String DOC_MARBLE = "text." + MODID +".marble.doc";
	public static final String DOC_MACHINES = "text." + MODID +".machines.doc";
	public static final String DOC_RITUALS = "text." + MODID +".rituals.doc";
	public static final String DOC_TOTEMS_1 = "text." + MODID +".totems_1.doc";
	public static final String DOC_TOTEMS_2 = "text." + MODID +".totems_2.doc";
	public static final String DOC_SPIRITS = "text." + MODID +".spirits.doc";
	//Ritual documents
	public static final String DOC_ATTUNEMENT_1 = "text." + MODID + ".ritual_attunement_1.doc";
	/**
	 * Several ritual keys differ from their field names: DOC_WOLF is
	 * "text.demesne.summoning_wolf.doc" and DOC_SLOW_TOTEM is "text.demesne.slowness_totem.doc".
	 * Match keys by value, not by field name.
	 */
	public static final String DOC_ATTUNEMENT_2 = "text." + MODID + ".ritual_attunement_2.doc";
	public static final String DOC_ATTUNEMENT_3 = "text." + MODID + ".ritual_attunement_3.doc";
	public static final String DOC_CRAFTING = "text." + MODID + ".ritual_crafting.doc";
	public static final String DOC_SPIRIT_BEACON = "text." + MODID + ".spirit_beacon.doc";
	public static final String DOC_WOLF = "text." + MODID + ".summoning_wolf.doc";
	public static final String DOC_ABSORPTION_TOTEM = "text." + MODID + ".absorption_totem.doc";
	public static final String DOC_FLIGHT_TOTEM = "text." + MODID + ".flight_totem.doc";
	public static final String DOC_HEALING_TOTEM = "text." + MODID + ".healing_totem.doc";
	public static final String DOC_MENDING_TOTEM = "text." + MODID + ".mending_totem.doc";
	public static final String DOC_HASTE_TOTEM = "text." + MODID + ".haste_totem.doc";
	public static final String DOC_NOURISHMENT_TOTEM = "text." + MODID + ".nourishment_totem.doc";
	public static final String DOC_POISON_TOTEM = "text." + MODID + ".poison_totem.doc";
	public static final String DOC_SLOW_TOTEM = "text." + MODID + ".slowness_totem.doc";
	public static final String DOC_WEAK_TOTEM = "text." + MODID + ".weakness_totem.doc";
	public static final String DOC_EXPANSION = "text." + MODID + ".ritual_expansion.doc";
	//Machine documents
	public static final String DOC_GRINDING_HOPPER = "text." + MODID + ".grinding_hopper.doc";
	/**
	 * DOC_WORKTABLE resolves to "text.demesne.worktable.doc", while DOC_MACHINE_SUBTOPICS uses
	 * "block.demesne.alchemist_worktable". These are distinct keys.
	 */
	public static final String DOC_FORGE = "text." + MODID + ".forge.doc";
	public static final String DOC_OVEN = "text." + MODID + ".oven.doc";
	public static final String DOC_WORKTABLE = "text." + MODID + ".worktable.doc";
	public static final String DOC_REAGENTS = "text." + MODID + ".reagents.doc";
	//Reagent documents
	public static final String DOC_PROLONG = "text." + MODID + ".prolonging.doc";
	/**
	 * The abbreviated field name still expands to the full word: "text.demesne.amplifying.doc".
	 */
	public static final String DOC_AMP = "text." + MODID + ".amplifying.doc";
	public static final String DOC_BINDING = "text." + MODID + ".binding.doc";
	public static final String DOC_BURSTING = "text." + MODID + ".bursting.doc";
	public static final String DOC_WEIRDING = "text." + MODID + ".weirding.doc";
	//Miscellaneous
	public static final String DOC_LAVA_TANK = "text." + MODID + ".lava_tank.doc";
	/**
	 * Expands to "text.demesne.garden_gnome.doc" and has no entry in any of the arrays below.
	 */
	public static final String DOC_GARDEN_GNOME = "text." + MODID + ".garden_gnome.doc";
	//Arrays for stuff
	public static final String[] DOC_TOPICS = {"text." + MODID + ".orb",
												"text." + MODID + ".altars",
												"text." + MODID + ".temple_marble",
												"text." + MODID + ".rituals",
												"text." + MODID + ".spirits",
												"text." + MODID + ".totems",
												"text." + MODID + ".machines"};
	/**
	 * Like DOC_TOPICS above, this array holds bare prefixes with no ".doc" or ".info" suffix, in
	 * the order of the literal. The final modifier fixes only the array reference, not its
	 * elements.
	 */
	public static final String[] DOC_RITUAL_SUBTOPICS = {"text." + MODID + ".attunement",
														"text." + MODID + ".crafting",
														"text." + MODID + ".expansion",
														"text." + MODID + ".summoning",
														"text." + MODID + ".totem_activation"};
	/**
	 * Unlike the other two arrays, these entries use the "block." prefix instead of "text.".
	 */
	public static final String[] DOC_MACHINE_SUBTOPICS = {"block." + MODID + ".grinding_hopper",
															"block." + MODID + ".forge",
															"block." + MODID + ".oven",
															"block." + MODID + ".lava_tank",
															"block." + MODID + ".alchemist_worktable"};
	
	
	
}
