package me.alnevia.demesne.lib;

/**
 * Each id equals the constant's declaration position, from 0 to 14. Append new rituals at the end
 * with the next id to keep them aligned.
 */
public enum AltarRitualsEnum {
	/** BEGIN MAYOR RITUALS **/
		DUMMY_RITUAL(0), // Returned when no ritual matches a catalyst
		ATTUNEMENT(1),
		ALLY_ATTUNEMENT(2),
		
	/** BEGIN TOTEM RITUALS **/
		TOTEM_ACTIVATION_HEALING(3),
		TOTEM_ACTIVATION_MINING(4),
		TOTEM_ACTIVATION_NOURISHMENT(5),
		TOTEM_ACTIVATION_FLIGHT(6),
		
	/** BEGIN EFFIGY RITUALS **/
		SUMMON_WOLF(7),

	/** BEGIN EXPANSION RITUALS **/
		EXPANSION_1(8),
		
	/** BEGIN MORE TOTEMS **/
		TOTEM_ACTIVATION_ABSORPTION(9),
		TOTEM_ACTIVATION_SLOWNESS(10),
		TOTEM_ACTIVATION_WEAKNESS(11),
		TOTEM_ACTIVATION_MENDING(12),
		TOTEM_ACTIVATION_POISON(13),

	/** ONE MORE EFFIGY **/
		SUMMON_GNOME(14);

	private final int ritualId;

	AltarRitualsEnum(int ritualId){
		this.ritualId = ritualId;
	}
}
