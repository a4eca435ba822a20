/*
 * Defines five class_1842 potions from the DemEffects constants and class_1294.field_5902, and
 * registers effects and potions under the demesne namespace, with effects registered first.
 * getColorForIngredient maps an ingredient stack to RGB floats in 0..1. It uses fixed tints for
 * four items and otherwise the color of a potion brewed from that ingredient. getColorFromColor
 * does the same unpacking for a raw int.
 */
package me.alnevia.demesne.potion;

import me.alnevia.demesne.item.DemItems;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class DemPotions {
	public static final class_1842 FLIGHT = new class_1842(new class_1293[] {new class_1293(DemEffects.FLIGHT, 3600)});
	public static final class_1842 LONG_FLIGHT = new class_1842(new class_1293[] {new class_1293(DemEffects.FLIGHT, 9600)});
	public static final class_1842 LEVITATION = new class_1842(new class_1293[] { new class_1293(class_1294.field_5902, 200)});
	public static final class_1842 DISARM = new class_1842(new class_1293[] { new class_1293(DemEffects.DISARM)});
	public static final class_1842 STRONG_DISARM = new class_1842(new class_1293[] { new class_1293(DemEffects.DISARM, 0, 1)});

	public static void initialize() {
		registerEffects();
		registerPotions();
	}

	public static void registerEffects() {
		// The effect ids flight and disarm are reused for potions. They go into separate
		// registries, field_11159 here and field_11143 below.
		class_2378.method_10230(class_2378.field_11159, new class_2960("demesne", "flight"), DemEffects.FLIGHT);
		class_2378.method_10230(class_2378.field_11159, new class_2960("demesne", "disarm"), DemEffects.DISARM);
	}

	public static void registerPotions() {
		class_2378.method_10230(class_2378.field_11143, new class_2960("demesne", "flight"), FLIGHT);
		class_2378.method_10230(class_2378.field_11143, new class_2960("demesne", "long_flight"), LONG_FLIGHT);
		class_2378.method_10230(class_2378.field_11143, new class_2960("demesne", "levitation"), LEVITATION);
		class_2378.method_10230(class_2378.field_11143, new class_2960("demesne", "disarm"), DISARM);
		class_2378.method_10230(class_2378.field_11143, new class_2960("demesne", "strong_disarm"), STRONG_DISARM);
	}

	public static float[] getColorForIngredient(class_1799 stack) {
		class_1792 item = stack.method_7909();
		// Starts white, and each branch overwrites only some channels. For example,
		// class_1802.field_8725 yields {1, 0, 0} and FLORAL_POWDER yields {0.3, 1, 0}.
		float[] color = new float[] {1.0f, 1.0f, 1.0f};
		if(item == class_1802.field_8725) {
			color[1] = 0.0f;
			color[2] = 0.0f;
		} else if(item == class_1802.field_8601) {
			color[2] = 0.0f;
		} else if(item == class_1802.field_8054) {
			color[0] = 0.5f;
			color[1] = 0.5f;
			color[2] = 0.5f;
		} else if(item == DemItems.FLORAL_POWDER) {
			color[0] = 0.3f;
			color[2] = 0.0f;
		} else {
			// For the fallback, the ingredient is applied through class_1845.method_8078 to a
			// class_1802.field_8574 stack carrying class_1847.field_8999, and the resulting
			// class_1844.method_8064 int is unpacked.
			class_1799 potion = class_1845.method_8078(stack, class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8999));
			int hex = class_1844.method_8064(potion);

			// Drops the top byte and splits 0xRRGGBB. For example, 0x99ff55 gives 153, 255 and 85,
			// which become 0.6, 1.0 and about 0.333.
			int r = (hex & 0x00FF0000) >> 16;
			int g = (hex & 0x0000FF00) >> 8;
			int b = (hex & 0x000000FF);

			color[0] = r / 255.0f;
			color[1] = g / 255.0f;
			color[2] = b / 255.0f;
		}
		return color;
	}

	/**
	 * Uses the same unpacking as the fallback above, so the white initial values are always
	 * overwritten.
	 */
	public static float[] getColorFromColor(int hex) {
		float[] color = new float[] {1.0f, 1.0f, 1.0f};

		int r = (hex & 0x00FF0000) >> 16;
		int g = (hex & 0x0000FF00) >> 8;
		int b = (hex & 0x000000FF);

		color[0] = r / 255.0f;
		color[1] = g / 255.0f;
		color[2] = b / 255.0f;

		return color;
	}
}
