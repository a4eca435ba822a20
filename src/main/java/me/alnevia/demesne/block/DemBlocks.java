/*
 * Holds the mod's blocks as static constants and registers them. The constants are built when the
 * class is first loaded, in declaration order; initialize then puts them into the block registry
 * class_2378.field_11146. The four altar blocks go into that registry alone, while every other
 * block passes through register, which also adds a class_1747 wrapping the block to the registry
 * class_2378.field_11142 under the same id, in the item group Demesne.GROUP.
 */
package me.alnevia.demesne.block;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.block.entity.EffigyBlock;

import net.fabricmc.fabric.api.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2960;
import net.minecraft.class_3614;

public class DemBlocks {
    public static final class_2248 STONE_ALTAR = new StoneAltarBlock();
    public static final class_2248 STONE_ALTAR_MAIN = new StoneAltarMainBlock();
    public static final class_2248 MARBLE_ALTAR = new MarbleAltarBlock();
    public static final class_2248 MARBLE_ALTAR_MAIN = new MarbleAltarMainBlock();

    public static final class_2248 FORGE = new ForgeBlock();
    public static final class_2248 GRINDING_HOPPER = new GrindingHopperBlock();
    public static final class_2248 ALCHEMIST_WORKTABLE = new WorktableBlock();
    public static final class_2248 OVEN = new OvenBlock();
    public static final class_2248 SPIRIT_BEACON = new SpiritBeaconBlock();
    public static final class_2248 LAVA_TANK = new LavaTankBlock();
    /**
     * The two effigies share EffigyBlock and differ only in material and strength: hardness 1.25
     * and resistance 4.0 for the wolf, 0.8 and 1.0 for the gnome.
     */
    public static final class_2248 WOLF_EFFIGY = new EffigyBlock(FabricBlockSettings.of(class_3614.field_15914).strength(1.25F, 4.0F).build());
    public static final class_2248 GNOME_EFFIGY = new EffigyBlock(FabricBlockSettings.of(class_3614.field_15931).strength(0.8F, 1.0F).build());
    public static final class_2248 TOTEM = new TotemBlock();

    /**
     * WHITE_MARBLE_SMOOTH must stay declared above every block that copies its settings: static
     * fields initialize top to bottom, so a copy declared earlier would read null.
     */
    public static final class_2248 WHITE_MARBLE_SMOOTH = new class_2248(FabricBlockSettings.of(class_3614.field_15914).strength(1.5F, 6.0F).build());
    public static final class_2248 WHITE_MARBLE_BLOCK = new class_2248(FabricBlockSettings.copy(WHITE_MARBLE_SMOOTH).build());
    public static final class_2248 WHITE_MARBLE_BRICKS = new class_2248(FabricBlockSettings.copy(WHITE_MARBLE_SMOOTH).build());
    public static final class_2248 WHITE_MARBLE_TILE = new class_2248(FabricBlockSettings.copy(WHITE_MARBLE_SMOOTH).build());
    public static final class_2248 WHITE_MARBLE_CHISEL = new class_2248(FabricBlockSettings.copy(WHITE_MARBLE_SMOOTH).build());
    public static final class_2248 WHITE_MARBLE_SCALE = new class_2248(FabricBlockSettings.copy(WHITE_MARBLE_SMOOTH).build());
    public static final class_2248 WHITE_MARBLE_BRAID = new class_2248(FabricBlockSettings.copy(WHITE_MARBLE_SMOOTH).build());
    public static final class_2248 WHITE_MARBLE_MOSAIC = new class_2248(FabricBlockSettings.copy(WHITE_MARBLE_SMOOTH).build());
    public static final class_2248 WHITE_MARBLE_FLORAL = new class_2248(FabricBlockSettings.copy(WHITE_MARBLE_SMOOTH).build());
    /**
     * Stairs take the default state of a base block: the smooth stairs use WHITE_MARBLE_SMOOTH,
     * the brick stairs WHITE_MARBLE_BLOCK.
     */
    public static final class_2248 WHITE_MARBLE_SMOOTH_STAIRS = new DemStairsBlock(WHITE_MARBLE_SMOOTH.method_9564(), FabricBlockSettings.copy(WHITE_MARBLE_SMOOTH).build());
    public static final class_2248 WHITE_MARBLE_BRICK_STAIRS = new DemStairsBlock(WHITE_MARBLE_BLOCK.method_9564(), FabricBlockSettings.copy(WHITE_MARBLE_SMOOTH).build());
    public static final class_2248 WHITE_MARBLE_SMOOTH_SLAB = new class_2482(FabricBlockSettings.copy(WHITE_MARBLE_SMOOTH).build());
    public static final class_2248 WHITE_MARBLE_SLAB = new class_2482(FabricBlockSettings.copy(WHITE_MARBLE_SMOOTH).build());

    /**
     * Copies every setting of the vanilla block class_2246.field_10576 instead of the marble
     * settings.
     */
    public static final class_2248 GOLDEN_BARS = new GoldBarsBlock(FabricBlockSettings.copy(class_2246.field_10576).build());

    public static void initialize() {
        // Registered directly instead of through register, so none of the four altar blocks gets
        // an item entry.
        class_2378.method_10230(class_2378.field_11146, new class_2960("demesne", "stone_altar"), STONE_ALTAR);
        class_2378.method_10230(class_2378.field_11146, new class_2960("demesne", "stone_altar_main"), STONE_ALTAR_MAIN);
        class_2378.method_10230(class_2378.field_11146, new class_2960("demesne", "marble_altar"), MARBLE_ALTAR);
        class_2378.method_10230(class_2378.field_11146, new class_2960("demesne", "marble_altar_main"), MARBLE_ALTAR_MAIN);
        register(FORGE, new class_2960("demesne", "forge"));
        register(GRINDING_HOPPER, new class_2960("demesne", "grinding_hopper"));
        register(ALCHEMIST_WORKTABLE, new class_2960("demesne", "alchemist_worktable"));
        register(OVEN, new class_2960("demesne", "oven"));
        register(SPIRIT_BEACON, new class_2960("demesne", "spirit_beacon"));
        register(LAVA_TANK, new class_2960("demesne", "lava_tank"));
        register(WOLF_EFFIGY, new class_2960("demesne", "wolf_effigy"));
        register(GNOME_EFFIGY, new class_2960("demesne", "gnome_effigy"));
        register(TOTEM, new class_2960("demesne", "totem"));

        register(WHITE_MARBLE_SMOOTH, new class_2960("demesne", "white_marble_smooth"));
        register(WHITE_MARBLE_BLOCK, new class_2960("demesne", "white_marble_block"));
        register(WHITE_MARBLE_BRICKS, new class_2960("demesne", "white_marble_bricks"));
        register(WHITE_MARBLE_TILE, new class_2960("demesne", "white_marble_tile"));
        register(WHITE_MARBLE_CHISEL, new class_2960("demesne", "white_marble_chisel"));
        register(WHITE_MARBLE_SCALE, new class_2960("demesne", "white_marble_scale"));
        register(WHITE_MARBLE_BRAID, new class_2960("demesne", "white_marble_braid"));
        register(WHITE_MARBLE_MOSAIC, new class_2960("demesne", "white_marble_mosaic"));
        register(WHITE_MARBLE_FLORAL, new class_2960("demesne", "white_marble_floral"));
        register(WHITE_MARBLE_SMOOTH_STAIRS, new class_2960("demesne", "white_marble_smooth_stairs"));
        register(WHITE_MARBLE_SMOOTH_SLAB, new class_2960("demesne", "white_marble_smooth_slab"));
        register(WHITE_MARBLE_SLAB, new class_2960("demesne", "white_marble_slab"));
        register(WHITE_MARBLE_BRICK_STAIRS, new class_2960("demesne", "white_marble_brick_stairs"));

        register(GOLDEN_BARS, new class_2960("demesne", "golden_bars"));
    }

    /**
     * Block and item share one id. The item settings read Demesne.GROUP at the moment of this
     * call, so the group has to be assigned before initialize runs for the items to appear in it.
     */
    private static void register(class_2248 block, class_2960 id) {
        class_2378.method_10230(class_2378.field_11146, id, block);
        // A new class_1747 is built on each call, so every block gets its own item instance.
        class_2378.method_10230(class_2378.field_11142, id, new class_1747(block, new class_1792.class_1793().method_7892(Demesne.GROUP)));
    }
}
