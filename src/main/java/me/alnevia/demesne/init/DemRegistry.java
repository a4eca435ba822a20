/*
 * Registers the mod's block entity types, entity types and a particle type under the demesne
 * namespace. initialize then sets up the item group, a command and the other content registries.
 * The static fields register when DemRegistry first loads, which is before initialize runs, so
 * they read DemBlocks constants ahead of DemBlocks.initialize. The particle type is created with
 * the class but only registered at the end of initialize.
 */
package me.alnevia.demesne.init;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.entity.AltarEntity;
import me.alnevia.demesne.block.entity.ForgeEntity;
import me.alnevia.demesne.block.entity.GrindingHopperEntity;
import me.alnevia.demesne.block.entity.LavaTankEntity;
import me.alnevia.demesne.block.entity.OvenEntity;
import me.alnevia.demesne.block.entity.SpiritBeaconEntity;
import me.alnevia.demesne.block.entity.StoneAltarEntity;
import me.alnevia.demesne.block.entity.WorktableEntity;
import me.alnevia.demesne.command.CheckBlockEntityCommand;
import me.alnevia.demesne.entity.DemThrownPotionEntity;
import me.alnevia.demesne.entity.GardenGnomeEntity;
import me.alnevia.demesne.entity.SpiritWolfEntity;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.lib.PlantLists;
import me.alnevia.demesne.particle.ItemParticleType;
import me.alnevia.demesne.potion.DemPotions;
import me.alnevia.demesne.recipe.AlchemyRecipes;
import me.alnevia.demesne.world.WorldGen;

import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.fabricmc.fabric.api.entity.FabricEntityTypeBuilder;
import net.fabricmc.fabric.api.registry.CommandRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1799;
import net.minecraft.class_1845;
import net.minecraft.class_2378;
import net.minecraft.class_2392;
import net.minecraft.class_2396;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4048;

public class DemRegistry {

	/**
	 * Each block entity type is built from a constructor reference and the one block it belongs
	 * to. Every entry passes null to method_11034 in place of a data type.
	 */
	public static class_2591<StoneAltarEntity> STONE_ALTAR_ENTITY = class_2378.method_10226(class_2378.field_11137, "demesne:stone_altar",
			class_2591.class_2592
			.method_20528(StoneAltarEntity::new, DemBlocks.STONE_ALTAR_MAIN).method_11034(null));
	public static class_2591<AltarEntity> ALTAR_ENTITY = class_2378.method_10226(class_2378.field_11137, "demesne:altar",
			class_2591.class_2592
			.method_20528(AltarEntity::new, DemBlocks.MARBLE_ALTAR_MAIN).method_11034(null));
	public static class_2591<ForgeEntity> FORGE_ENTITY = class_2378.method_10226(class_2378.field_11137, "demesne:forge",
			class_2591.class_2592
			.method_20528(ForgeEntity::new, DemBlocks.FORGE).method_11034(null));
	public static class_2591<GrindingHopperEntity> GRINDING_HOPPER_ENTITY = class_2378.method_10226(class_2378.field_11137, "demesne:grinding_hopper",
			class_2591.class_2592
			.method_20528(GrindingHopperEntity::new, DemBlocks.GRINDING_HOPPER).method_11034(null));
	public static class_2591<OvenEntity> OVEN_ENTITY = class_2378.method_10226(class_2378.field_11137, "demesne:oven",
			class_2591.class_2592
			.method_20528(OvenEntity::new, DemBlocks.OVEN).method_11034(null));
	public static class_2591<WorktableEntity> WORKTABLE_ENTITY = class_2378.method_10226(class_2378.field_11137, "demesne:worktable",
			class_2591.class_2592
			.method_20528(WorktableEntity::new, DemBlocks.ALCHEMIST_WORKTABLE).method_11034(null));
	public static class_2591<SpiritBeaconEntity> BEACON_ENTITY = class_2378.method_10226(class_2378.field_11137, "demesne:beacon",
			class_2591.class_2592
			.method_20528(SpiritBeaconEntity::new, DemBlocks.SPIRIT_BEACON).method_11034(null));
	/**
	 * This entry registers with method_10230 and a class_2960 id instead of a string; it still
	 * lands in the same field_11137 registry as the others.
	 */
	public static class_2591<LavaTankEntity> LAVA_TANK_ENTITY = class_2378.method_10230(class_2378.field_11137, new class_2960("demesne", "lava_tank"),
			class_2591.class_2592
	        .method_20528(LavaTankEntity::new, DemBlocks.LAVA_TANK).method_11034(null));

	/**
	 * Constructed here but only registered at the end of initialize, so it stays unregistered
	 * until then.
	 */
	public static final class_2396<class_2392> tinyItemParticle = new ItemParticleType(false, class_2392.field_11191);

	/**
	 * Entity sizes are width and height in blocks, and the true flag marks each size as fixed.
	 */
	public static final class_1299<DemThrownPotionEntity> SPLASH_POTION_ENTITY = class_2378.method_10230(class_2378.field_11145, new class_2960("demesne", "splash_potion"),
			FabricEntityTypeBuilder.create(class_1311.field_17715, DemThrownPotionEntity::new)
			.size(new class_4048(0.25F, 0.25F, true)).build());
	public static final class_1299<SpiritWolfEntity> SPIRIT_WOLF_ENTITY = class_2378.method_10230(class_2378.field_11145, new class_2960("demesne", "spirit_wolf"),
			FabricEntityTypeBuilder.create(class_1311.field_6294, SpiritWolfEntity::new)
			.size(new class_4048(0.6F, 0.85F, true)).build());
	public static final class_1299<GardenGnomeEntity> GARDEN_GNOME_ENTITY = class_2378.method_10230(class_2378.field_11145, new class_2960("demesne", "garden_gnome"),
			FabricEntityTypeBuilder.create(class_1311.field_6294, GardenGnomeEntity::new)
			.size(new class_4048(0.75F, 1.2F, true)).build());
	
	public static void initialize() {
		// The icon comes from a supplier, so DemItems.ORB_ICON is read when the icon is needed
		// rather than while the group is built.
		Demesne.GROUP = FabricItemGroupBuilder.create(
				new class_2960("demesne", "items"))
				.icon(() -> new class_1799(DemItems.ORB_ICON))
				.build();
		
		// Passing false registers the command on all servers rather than only on dedicated ones.
		CommandRegistry.INSTANCE.register(false, dispatcher -> {
	    	CheckBlockEntityCommand.register(dispatcher);
	    });
		
		DemBlocks.initialize();
		DemItems.initialize();
		DemPotions.initialize();
		DemSounds.initialize();
		WorldGen.initialize();
		
		// These three steps run only after the content setup above, so anything they read from
		// DemBlocks, DemItems or DemPotions has already been initialised.
		class_1845.method_8076();
		AlchemyRecipes.registerRecipes();
		PlantLists.registerPlantLists();
		
		// Registered last, under the string id demesne:tiny_item_particle.
		class_2378.method_10226(class_2378.field_11141, "demesne:tiny_item_particle", tinyItemParticle);
	}
}
