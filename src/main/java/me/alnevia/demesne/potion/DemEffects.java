/*
 * Holds the two DemEffect singletons that DemEffect and DemPotions reference by identity.
 */
package me.alnevia.demesne.potion;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class DemEffects {
	public static final class_1291 FLIGHT = new DemEffect(class_4081.field_18271, 0xffffff);
	public static final class_1291 DISARM = new DemEffect(class_4081.field_18271, 0x99ff55);
}
