/*
 * Creates the mod's class_1792 instances and passes each, with a class_2960 id in the "demesne"
 * namespace, to class_2378.method_10230 on class_2378.field_11142 inside initialize(). Most
 * instances are built by static field initializers when the class loads, and their
 * class_1792.class_1793 settings call method_7892(Demesne.GROUP). DOWSING_ORB and the seven dust
 * and gear fields are only assigned inside initialize(), so they hold null until it runs. The dust
 * and gear items go through CommonItems.register with CottonCommons.ITEM_GROUP instead, and the
 * fields keep whatever that call returns. Code that reads the non-final fields therefore has to
 * run after initialize().
 */
package me.alnevia.demesne.item;

import io.github.cottonmc.cotton.commons.CommonItems;
import io.github.cottonmc.cotton.commons.CottonCommons;

import me.alnevia.demesne.Demesne;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class DemItems {
	/**
	 * Not final and left null by class loading; initialize() assigns it before registering it
	 * under "dowsing_orb".
	 */
	public static class_1792 DOWSING_ORB;
	/**
	 * Its settings skip method_7892, so unlike most items here it is not given Demesne.GROUP, yet
	 * it is still registered under "orb_icon".
	 */
	public static class_1792 ORB_ICON = new class_1792(new class_1792.class_1793());
	
	/**
	 * DocItem supplies the use and tooltip behaviour; its page number lives in the stack's "page"
	 * tag.
	 */
	public static final class_1792 TREATISE = new DocItem(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 NEEDLE = new NeedleItem(new class_1792.class_1793().method_7892(Demesne.GROUP));
	
	public static final class_1792 GILDED_FEATHER = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 MAGICAL_DUST = new GlintingItem(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 WITHER_DUST = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 FLORAL_POWDER = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 SPIRIT_LURE = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 ORCHID_NECTAR = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	
	/**
	 * The four ReagentItem instances below differ only in the int passed after the settings;
	 * WEIRDING_REAGENT uses its own subclass instead.
	 */
	public static final class_1792 WEIRDING_REAGENT = new WeirdingReagentItem(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 AMPLIFYING_REAGENT = new ReagentItem(new class_1792.class_1793().method_7892(Demesne.GROUP), 0xFFFF00);
	public static final class_1792 PROLONGING_REAGENT = new ReagentItem(new class_1792.class_1793().method_7892(Demesne.GROUP), 0xFF0000);
	public static final class_1792 BINDING_REAGENT = new ReagentItem(new class_1792.class_1793().method_7892(Demesne.GROUP), 0x4AEDDD);
	public static final class_1792 BURSTING_REAGENT = new ReagentItem(new class_1792.class_1793().method_7892(Demesne.GROUP), 0x555555);
	
	/**
	 * Both potion items are built without method_7892, so neither is placed in Demesne.GROUP;
	 * DemSplashPotionItem extends DemPotionItem.
	 */
	public static final class_1792 POTION = new DemPotionItem(new class_1792.class_1793());
	public static final class_1792 SPLASH_POTION = new DemSplashPotionItem(new class_1792.class_1793());
	
	/**
	 * All twelve tablets are plain class_1792 instances with identical settings, so nothing in
	 * this class tells them apart except the id each gets in initialize().
	 */
	public static final class_1792 BLANK_TABLET = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 FRIENDSHIP_TABLET = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 HEALING_TABLET = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 ABSORPTION_TABLET = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 EXPANSION_TABLET = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 HASTE_TABLET = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 MENDING_TABLET = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 NOURISHMENT_TABLET = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 FLIGHT_TABLET = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 POISON_TABLET = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 SLOWNESS_TABLET = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	public static final class_1792 WEAKNESS_TABLET = new class_1792(new class_1792.class_1793().method_7892(Demesne.GROUP));
	
	/**
	 * Filled only by initialize() from the return values of CommonItems.register; until then every
	 * one of these fields is null.
	 */
	public static class_1792 QUARTZ_DUST;
	public static class_1792 DIAMOND_DUST;
	public static class_1792 EMERALD_DUST;
	public static class_1792 LAPIS_DUST;
	public static class_1792 GOLD_DUST;
	public static class_1792 IRON_DUST;
	public static class_1792 IRON_GEAR;
	
	/**
	 * Registers every item exactly once per call, so it is meant to run a single time during mod
	 * setup, before any field is read.
	 */
	public static void initialize() {
		// DOWSING_ORB has to be constructed here, before the "dowsing_orb" registration below;
		// otherwise method_10230 would receive the field's default null.
		DOWSING_ORB = new DowsingOrbItem(new class_1792.class_1793().method_7896(DOWSING_ORB).method_7892(Demesne.GROUP));
		
		// The orb icon is registered even though it belongs to no group.
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "orb_icon"), ORB_ICON);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "dowsing_orb"), DOWSING_ORB);
		
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "treatise"), TREATISE);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "needle"), NEEDLE);
		
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "gilded_feather"), GILDED_FEATHER);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "magical_dust"), MAGICAL_DUST);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "wither_dust"), WITHER_DUST);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "floral_powder"), FLORAL_POWDER);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "spirit_lure"), SPIRIT_LURE);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "orchid_nectar"), ORCHID_NECTAR);
		
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "weirding_reagent"), WEIRDING_REAGENT);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "amplifying_reagent"), AMPLIFYING_REAGENT);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "prolonging_reagent"), PROLONGING_REAGENT);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "binding_reagent"), BINDING_REAGENT);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "bursting_reagent"), BURSTING_REAGENT);
		
		// POTION is registered under "drinkable_potion", not under its field name, so data keyed
		// by id must use that path.
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "drinkable_potion"), POTION);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "splash_potion"), SPLASH_POTION);
		
		// Registration order of the tablets differs from their declaration order; each id is still
		// paired with the matching field by name.
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "blank_tablet"), BLANK_TABLET);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "friendship_tablet"), FRIENDSHIP_TABLET);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "flight_tablet"), FLIGHT_TABLET);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "absorption_tablet"), ABSORPTION_TABLET);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "expansion_tablet"), EXPANSION_TABLET);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "healing_tablet"), HEALING_TABLET);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "haste_tablet"), HASTE_TABLET);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "mending_tablet"), MENDING_TABLET);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "nourishment_tablet"), NOURISHMENT_TABLET);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "poison_tablet"), POISON_TABLET);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "slowness_tablet"), SLOWNESS_TABLET);
		class_2378.method_10230(class_2378.field_11142, new class_2960("demesne", "weakness_tablet"), WEAKNESS_TABLET);
		
		// Unlike the calls above, these pass only a path string with no namespace; the id is built
		// by CommonItems.register, and the returned object is stored so the field refers to what
		// was registered.
		QUARTZ_DUST = CommonItems.register("quartz_dust", new class_1792(new class_1792.class_1793().method_7892(CottonCommons.ITEM_GROUP)));
		DIAMOND_DUST = CommonItems.register("diamond_dust", new class_1792(new class_1792.class_1793().method_7892(CottonCommons.ITEM_GROUP)));
		EMERALD_DUST = CommonItems.register("emerald_dust", new class_1792(new class_1792.class_1793().method_7892(CottonCommons.ITEM_GROUP)));
		LAPIS_DUST = CommonItems.register("lapis_dust", new class_1792(new class_1792.class_1793().method_7892(CottonCommons.ITEM_GROUP)));
		GOLD_DUST = CommonItems.register("gold_dust", new class_1792(new class_1792.class_1793().method_7892(CottonCommons.ITEM_GROUP)));
		IRON_DUST = CommonItems.register("iron_dust", new class_1792(new class_1792.class_1793().method_7892(CottonCommons.ITEM_GROUP)));
		IRON_GEAR = CommonItems.register("iron_gear", new class_1792(new class_1792.class_1793().method_7892(CottonCommons.ITEM_GROUP)));
	}
}
