/*
 * Enumerates totem kinds, each with a numeric id and a lowercase name, and maps kinds to status
 * effects. fromId turns a stored number back into a kind. getName and method_15434 both return the
 * name. getEffectFromTotem supplies the effect for a kind, or null where none applies.
 */
package me.alnevia.demesne.lib;

import me.alnevia.demesne.potion.DemEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_3542;

public enum TotemTypeEnum implements class_3542 {

	    /**
	     * Ids run from 0 to 9 in declaration order, matching ordinal(), and each name is the
	     * lowercased constant name.
	     */
	    DEFAULT(0,"default"), HEALING(1, "healing"), MINING_HASTE(2, "mining_haste"), NOURISHMENT(3, "nourishment"), FLIGHT(4, "flight"), ABSORPTION(5, "absorption"), SLOWNESS(6, "slowness"), WEAKNESS(7, "weakness"), MENDING(8, "mending"), POISON(9, "poison");
	 
	    private int id;
	    private String name;
	 
	    private TotemTypeEnum(int id, String name) {
             this.id = id;
	        this.name = name;
	    }
	 
	    /**
	     * Any id outside 1 to 9, such as 0, -1 or 42, returns DEFAULT instead of failing.
	     */
	    public static TotemTypeEnum fromId(int id) {
	        switch (id) {
				case 1: return HEALING;
				case 2: return MINING_HASTE;
				case 3: return NOURISHMENT;
				case 4: return FLIGHT;
				case 5: return ABSORPTION;
				case 6: return SLOWNESS;
				case 7: return WEAKNESS;
				case 8: return MENDING;
				case 9: return POISON;
		        default:
		            return DEFAULT;
	        }
	    }
	 
	    /**
	     * Returns a fresh array built from literals, not from values(), so it has to be edited by
	     * hand whenever a constant is added or renamed.
	     */
	    public static String[] getNames() {
	        return new String[] { "default", "healing", "mining_haste", "nourishment", "flight", "absorption", "slowness", "weakness", "mending", "poison" };
	    }
	    
	    public String getName() {
	    	return name;
	    }
	 
		@Override
		public String method_15434() {
			return getName();
		}
		
		public int getId() {
			return id;
		}
	    
	    /**
	     * DEFAULT, NOURISHMENT and MENDING yield null, so callers must check the result. A null
	     * type throws NullPointerException at the switch.
	     */
	    public static class_1291 getEffectFromTotem(TotemTypeEnum type) {
	    	switch (type) {
			case DEFAULT:
				return null;
			case HEALING:
				return class_1294.field_5924;
			case MINING_HASTE:
				return class_1294.field_5917;
			case NOURISHMENT:
				return null;
			case FLIGHT:
				return DemEffects.FLIGHT;
			case ABSORPTION:
				return class_1294.field_5898;
			case SLOWNESS:
				return class_1294.field_5909;
			case WEAKNESS:
				return class_1294.field_5911;
			case MENDING:
				return null;
			case POISON:
				return class_1294.field_5899;
			default:
				return null;
	    	}
	    	
	    }

	}
