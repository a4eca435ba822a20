// Stand-in for Minecraft 1.14.4's net.minecraft.item.Items (intermediary class_1802), written for this project.
package net.minecraft;

/**
 * The vanilla items this project uses, registered in Registry.ITEM under their real ids when this
 * class loads (air first). Block items are made for the blocks of Blocks that the game places.
 */
public class class_1802 {
    /** AIR: the item of empty stacks. */
    public static class_1792 field_8162 = block("air", class_2246.field_10124, new class_1792.class_1793());

    /** STONE_BRICKS */
    public static class_1792 STONE_BRICKS = block("stone_bricks", class_2246.field_10056, new class_1792.class_1793());
    /** IRON_BARS */
    public static class_1792 field_8076 = block("iron_bars", class_2246.field_10576, new class_1792.class_1793());
    /** BLUE_ORCHID */
    public static class_1792 field_17499 = block("blue_orchid", class_2246.field_10086, new class_1792.class_1793());
    /** OBSIDIAN */
    public static class_1792 field_8281 = block("obsidian", class_2246.field_10540, new class_1792.class_1793());
    /** ANVIL */
    public static class_1792 field_8782 = block("anvil", class_2246.field_10535, new class_1792.class_1793());
    /** CAKE */
    public static class_1792 field_17534 = block("cake", class_2246.field_10183, new class_1792.class_1793().method_7889(1));
    /** CHEST */
    public static class_1792 CHEST = block("chest", class_2246.field_10034, new class_1792.class_1793());
    /** IRON_ORE: blasts into an iron ingot. */
    public static class_1792 IRON_ORE = block("iron_ore", class_2246.field_10212, new class_1792.class_1793());
    /** GOLD_ORE: blasts into a gold ingot. */
    public static class_1792 GOLD_ORE = block("gold_ore", class_2246.field_10571, new class_1792.class_1793());

    /** WHEAT_SEEDS: plants wheat. */
    public static class_1792 WHEAT_SEEDS = aliased("wheat_seeds", class_2246.field_10293);
    /** WHEAT */
    public static class_1792 WHEAT = item("wheat", new class_1792.class_1793());
    /** CARROT: plants carrots. */
    public static class_1792 field_8179 = aliased("carrot", class_2246.field_10609);
    /** POTATO: plants potatoes. */
    public static class_1792 field_8567 = aliased("potato", class_2246.field_10247);
    /** BAKED_POTATO: the potato smoked or smelted. */
    public static class_1792 field_8512 = item("baked_potato", new class_1792.class_1793());
    /** POISONOUS_POTATO */
    public static class_1792 field_8635 = item("poisonous_potato", new class_1792.class_1793());
    /** BEETROOT_SEEDS: plants beetroots. */
    public static class_1792 BEETROOT_SEEDS = aliased("beetroot_seeds", class_2246.field_10341);
    /** BEETROOT */
    public static class_1792 BEETROOT = item("beetroot", new class_1792.class_1793());
    /** NETHER_WART: plants nether wart. */
    public static class_1792 NETHER_WART = aliased("nether_wart", class_2246.field_9974);
    /** BEEF */
    public static class_1792 BEEF = item("beef", new class_1792.class_1793());
    /** COOKED_BEEF */
    public static class_1792 COOKED_BEEF = item("cooked_beef", new class_1792.class_1793());

    // Items the mod's recipes and loot tables name. Those whose block the stand-in has are its block items;
    // the others are plain items (they cannot be placed here).
    /** STONE */
    public static class_1792 STONE = block("stone", class_2246.field_10340, new class_1792.class_1793());
    /** COBBLESTONE */
    public static class_1792 COBBLESTONE = block("cobblestone", class_2246.field_10445, new class_1792.class_1793());
    /** SOUL_SAND */
    public static class_1792 SOUL_SAND = block("soul_sand", class_2246.field_10114, new class_1792.class_1793());
    /** POPPY */
    public static class_1792 POPPY = block("poppy", class_2246.field_10449, new class_1792.class_1793());
    /** DANDELION */
    public static class_1792 DANDELION = block("dandelion", class_2246.field_10182, new class_1792.class_1793());
    /** COAL_ORE */
    public static class_1792 COAL_ORE = block("coal_ore", class_2246.field_10418, new class_1792.class_1793());
    /** SMOOTH_STONE */
    public static class_1792 SMOOTH_STONE = item("smooth_stone", new class_1792.class_1793());
    /** GRAVEL */
    public static class_1792 GRAVEL = item("gravel", new class_1792.class_1793());
    /** SAND */
    public static class_1792 SAND = item("sand", new class_1792.class_1793());
    /** RED_SAND */
    public static class_1792 RED_SAND = item("red_sand", new class_1792.class_1793());
    /** GLASS */
    public static class_1792 GLASS = item("glass", new class_1792.class_1793());
    /** SANDSTONE */
    public static class_1792 SANDSTONE = item("sandstone", new class_1792.class_1793());
    /** RED_SANDSTONE */
    public static class_1792 RED_SANDSTONE = item("red_sandstone", new class_1792.class_1793());
    /** REDSTONE_ORE */
    public static class_1792 REDSTONE_ORE = item("redstone_ore", new class_1792.class_1793());
    /** LAPIS_ORE */
    public static class_1792 LAPIS_ORE = item("lapis_ore", new class_1792.class_1793());
    /** DIAMOND_ORE */
    public static class_1792 DIAMOND_ORE = item("diamond_ore", new class_1792.class_1793());
    /** EMERALD_ORE */
    public static class_1792 EMERALD_ORE = item("emerald_ore", new class_1792.class_1793());
    /** NETHER_QUARTZ_ORE */
    public static class_1792 NETHER_QUARTZ_ORE = item("nether_quartz_ore", new class_1792.class_1793());
    /** MAGMA_BLOCK */
    public static class_1792 MAGMA_BLOCK = item("magma_block", new class_1792.class_1793());
    /** GLOWSTONE */
    public static class_1792 GLOWSTONE = item("glowstone", new class_1792.class_1793());
    /** WHITE_WOOL */
    public static class_1792 WHITE_WOOL = item("white_wool", new class_1792.class_1793());
    /** RED_WOOL */
    public static class_1792 RED_WOOL = item("red_wool", new class_1792.class_1793());
    /** OAK_PLANKS */
    public static class_1792 OAK_PLANKS = item("oak_planks", new class_1792.class_1793());
    /** HOPPER */
    public static class_1792 HOPPER = item("hopper", new class_1792.class_1793());
    /** SMOKER */
    public static class_1792 SMOKER = item("smoker", new class_1792.class_1793());
    /** BLAST_FURNACE */
    public static class_1792 BLAST_FURNACE = item("blast_furnace", new class_1792.class_1793());
    /** BREWING_STAND */
    public static class_1792 BREWING_STAND = item("brewing_stand", new class_1792.class_1793());
    /** SKELETON_SKULL */
    public static class_1792 SKELETON_SKULL = item("skeleton_skull", new class_1792.class_1793());
    /** WITHER_SKELETON_SKULL */
    public static class_1792 WITHER_SKELETON_SKULL = item("wither_skeleton_skull", new class_1792.class_1793());
    /** PLAYER_HEAD */
    public static class_1792 PLAYER_HEAD = item("player_head", new class_1792.class_1793());
    /** CREEPER_HEAD */
    public static class_1792 CREEPER_HEAD = item("creeper_head", new class_1792.class_1793());
    /** COAL */
    public static class_1792 COAL = item("coal", new class_1792.class_1793());
    /** FLINT */
    public static class_1792 FLINT = item("flint", new class_1792.class_1793());
    /** QUARTZ */
    public static class_1792 QUARTZ = item("quartz", new class_1792.class_1793());
    /** LAPIS_LAZULI */
    public static class_1792 LAPIS_LAZULI = item("lapis_lazuli", new class_1792.class_1793());
    /** EMERALD */
    public static class_1792 EMERALD = item("emerald", new class_1792.class_1793());
    /** BONE_MEAL */
    public static class_1792 BONE_MEAL = item("bone_meal", new class_1792.class_1793());
    /** IRON_NUGGET */
    public static class_1792 IRON_NUGGET = item("iron_nugget", new class_1792.class_1793());
    /** STRING */
    public static class_1792 STRING = item("string", new class_1792.class_1793());
    /** SPIDER_EYE */
    public static class_1792 SPIDER_EYE = item("spider_eye", new class_1792.class_1793());
    /** BLAZE_POWDER */
    public static class_1792 BLAZE_POWDER = item("blaze_powder", new class_1792.class_1793());
    /** BRICK */
    public static class_1792 BRICK = item("brick", new class_1792.class_1793());
    /** BREAD */
    public static class_1792 BREAD = item("bread", new class_1792.class_1793());
    /** COMPASS */
    public static class_1792 COMPASS = item("compass", new class_1792.class_1793());
    /** MAP */
    public static class_1792 MAP = item("map", new class_1792.class_1793());

    /** IRON_INGOT */
    public static class_1792 field_8620 = item("iron_ingot", new class_1792.class_1793());
    /** GOLD_INGOT */
    public static class_1792 field_8695 = item("gold_ingot", new class_1792.class_1793());
    /** DIAMOND */
    public static class_1792 field_8477 = item("diamond", new class_1792.class_1793());
    /** REDSTONE */
    public static class_1792 field_8725 = item("redstone", new class_1792.class_1793());
    /** GLOWSTONE_DUST */
    public static class_1792 field_8601 = item("glowstone_dust", new class_1792.class_1793());
    /** GUNPOWDER */
    public static class_1792 field_8054 = item("gunpowder", new class_1792.class_1793());
    /** SUGAR */
    public static class_1792 field_8479 = item("sugar", new class_1792.class_1793());
    /** RED_DYE */
    public static class_1792 field_8264 = item("red_dye", new class_1792.class_1793());
    /** SLIME_BALL */
    public static class_1792 field_8777 = item("slime_ball", new class_1792.class_1793());
    /** FEATHER */
    public static class_1792 field_8153 = item("feather", new class_1792.class_1793());
    /** BONE */
    public static class_1792 field_8606 = item("bone", new class_1792.class_1793());
    /** LEAD */
    public static class_1792 field_8719 = item("lead", new class_1792.class_1793());
    /** BLAZE_ROD */
    public static class_1792 field_8894 = item("blaze_rod", new class_1792.class_1793());
    /** GHAST_TEAR */
    public static class_1792 field_8070 = item("ghast_tear", new class_1792.class_1793());
    /** ENDER_PEARL */
    public static class_1792 field_8634 = item("ender_pearl", new class_1792.class_1793().method_7889(16));
    /** FERMENTED_SPIDER_EYE */
    public static class_1792 field_8711 = item("fermented_spider_eye", new class_1792.class_1793());
    /** GLISTERING_MELON_SLICE */
    public static class_1792 field_8597 = item("glistering_melon_slice", new class_1792.class_1793());
    /** APPLE */
    public static class_1792 field_8279 = item("apple", new class_1792.class_1793());
    /** GOLDEN_APPLE */
    public static class_1792 field_8463 = item("golden_apple", new class_1792.class_1793());
    /** ENCHANTED_GOLDEN_APPLE */
    public static class_1792 field_8367 = item("enchanted_golden_apple", new class_1792.class_1793());
    /** GOLDEN_CARROT */
    public static class_1792 field_8071 = item("golden_carrot", new class_1792.class_1793());
    /** COOKIE */
    public static class_1792 field_8423 = item("cookie", new class_1792.class_1793());
    /** ENCHANTED_BOOK */
    public static class_1792 field_8598 = item("enchanted_book", new class_1792.class_1793().method_7889(1));

    /** WOODEN_SWORD */
    public static class_1792 field_8091 = item("wooden_sword", new class_1792.class_1793().maxDamage(59));
    /** STONE_PICKAXE */
    public static class_1792 field_8387 = item("stone_pickaxe", new class_1792.class_1793().maxDamage(131));
    /** GOLDEN_PICKAXE */
    public static class_1792 field_8335 = item("golden_pickaxe", new class_1792.class_1793().maxDamage(32));
    /** GOLDEN_HOE */
    public static class_1792 field_8303 = item("golden_hoe", new class_1792.class_1793().maxDamage(32));
    /** SHIELD */
    public static class_1792 field_8255 = item("shield", new class_1792.class_1793().maxDamage(336));
    /** CARROT_ON_A_STICK */
    public static class_1792 field_8184 = item("carrot_on_a_stick", new class_1792.class_1793().maxDamage(25));

    /** BUCKET */
    public static class_1792 field_8550 = item("bucket", new class_1792.class_1793().method_7889(16));
    /** WATER_BUCKET */
    public static class_1792 field_8705 = item("water_bucket", new class_1792.class_1793().method_7896(field_8550).method_7889(1));
    /** LAVA_BUCKET */
    public static class_1792 field_8187 = item("lava_bucket", new class_1792.class_1793().method_7896(field_8550).method_7889(1));

    /** GLASS_BOTTLE */
    public static class_1792 field_8469 = item("glass_bottle", new class_1792.class_1793());
    /** POTION */
    public static class_1792 field_8574 = register("potion", new class_1812(new class_1792.class_1793().method_7889(1)));
    /** SPLASH_POTION */
    public static class_1792 field_8436 = register("splash_potion", new class_1828(new class_1792.class_1793().method_7889(1)));

    /**
     * Unlike the game's Items.register, which also puts a block item into Item.BLOCK_ITEMS before
     * registering it, this stub only hands the item to Registry.register under the given path.
     */
    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10226(class_2378.field_11142, id, item);
    }

    private static class_1792 item(String id, class_1792.class_1793 settings) {
        return register(id, new class_1792(settings));
    }

    private static class_1792 block(String id, class_2248 block, class_1792.class_1793 settings) {
        return register(id, new class_1747(block, settings));
    }

    private static class_1792 aliased(String id, class_2248 block) {
        return register(id, new class_1798(block, new class_1792.class_1793()));
    }
}
