// Stand-in for Minecraft 1.14.4's net.minecraft.block.Blocks (intermediary class_2246), written for this project.
package net.minecraft;

/**
 * The vanilla blocks the stand-in has, registered in Registry.BLOCK under their game ids when this class loads
 * (Bootstrap loads it). Plants are PlantBlocks (tall plants too); the crops, including beetroots, are CropBlocks
 * with AGE 0..7; water and lava are plain blocks of their material.
 */
public class class_2246 {
    /** AIR */
    public static class_2248 field_10124 = register("air", new AirBlock());
    /** STONE */
    public static class_2248 field_10340 = register("stone", new class_2248(stone(1.5F, 6.0F)));
    /** GRANITE */
    public static class_2248 field_10474 = register("granite", new class_2248(stone(1.5F, 6.0F)));
    /** DIORITE */
    public static class_2248 field_10508 = register("diorite", new class_2248(stone(1.5F, 6.0F)));
    /** ANDESITE */
    public static class_2248 field_10115 = register("andesite", new class_2248(stone(1.5F, 6.0F)));
    /** GRASS_BLOCK */
    public static class_2248 field_10219 = register("grass_block", new class_2248(class_2248.class_2251.method_9637(class_3614.ORGANIC).method_9632(0.6F)));
    /** DIRT */
    public static class_2248 field_10566 = register("dirt", new class_2248(class_2248.class_2251.method_9637(class_3614.EARTH).method_9632(0.5F)));
    /** COBBLESTONE */
    public static class_2248 field_10445 = register("cobblestone", new class_2248(stone(2.0F, 6.0F)));
    /** OAK_SAPLING */
    public static class_2248 field_10394 = register("oak_sapling", new class_2473(plant(class_3614.PLANT)));
    /** SPRUCE_SAPLING */
    public static class_2248 field_10217 = register("spruce_sapling", new class_2473(plant(class_3614.PLANT)));
    /** BIRCH_SAPLING */
    public static class_2248 field_10575 = register("birch_sapling", new class_2473(plant(class_3614.PLANT)));
    /** JUNGLE_SAPLING */
    public static class_2248 field_10276 = register("jungle_sapling", new class_2473(plant(class_3614.PLANT)));
    /** ACACIA_SAPLING */
    public static class_2248 field_10385 = register("acacia_sapling", new class_2473(plant(class_3614.PLANT)));
    /** DARK_OAK_SAPLING */
    public static class_2248 field_10160 = register("dark_oak_sapling", new class_2473(plant(class_3614.PLANT)));
    /** BEDROCK */
    public static class_2248 field_9987 = register("bedrock", new class_2248(stone(-1.0F, 3600000.0F)));
    /** WATER */
    public static class_2248 field_10382 = register("water", new class_2248(fluid(class_3614.WATER, 0)));
    /** LAVA */
    public static class_2248 field_10164 = register("lava", new class_2248(fluid(class_3614.LAVA, 15)));
    /** SAND */
    public static class_2248 field_10102 = register("sand", new class_2248(class_2248.class_2251.method_9637(class_3614.SAND).method_9632(0.5F)));
    /** GRAVEL */
    public static class_2248 field_10255 = register("gravel", new class_2248(class_2248.class_2251.method_9637(class_3614.SAND).method_9632(0.6F)));
    /** GOLD_ORE */
    public static class_2248 field_10571 = register("gold_ore", new class_2248(stone(3.0F, 3.0F)));
    /** IRON_ORE */
    public static class_2248 field_10212 = register("iron_ore", new class_2248(stone(3.0F, 3.0F)));
    /** COAL_ORE */
    public static class_2248 field_10418 = register("coal_ore", new class_2248(stone(3.0F, 3.0F)));
    /** GRASS */
    public static class_2248 field_10479 = register("grass", new class_2261(plant(class_3614.REPLACEABLE_PLANT)));
    /** FERN */
    public static class_2248 field_10112 = register("fern", new class_2261(plant(class_3614.REPLACEABLE_PLANT)));
    /** DANDELION */
    public static class_2248 field_10182 = register("dandelion", new class_2356(plant(class_3614.PLANT)));
    /** POPPY */
    public static class_2248 field_10449 = register("poppy", new class_2356(plant(class_3614.PLANT)));
    /** BLUE_ORCHID */
    public static class_2248 field_10086 = register("blue_orchid", new class_2356(plant(class_3614.PLANT)));
    /** ALLIUM */
    public static class_2248 field_10226 = register("allium", new class_2356(plant(class_3614.PLANT)));
    /** AZURE_BLUET */
    public static class_2248 field_10573 = register("azure_bluet", new class_2356(plant(class_3614.PLANT)));
    /** RED_TULIP */
    public static class_2248 field_10270 = register("red_tulip", new class_2356(plant(class_3614.PLANT)));
    /** ORANGE_TULIP */
    public static class_2248 field_10048 = register("orange_tulip", new class_2356(plant(class_3614.PLANT)));
    /** WHITE_TULIP */
    public static class_2248 field_10156 = register("white_tulip", new class_2356(plant(class_3614.PLANT)));
    /** PINK_TULIP */
    public static class_2248 field_10315 = register("pink_tulip", new class_2356(plant(class_3614.PLANT)));
    /** OXEYE_DAISY */
    public static class_2248 field_10554 = register("oxeye_daisy", new class_2356(plant(class_3614.PLANT)));
    /** CORNFLOWER */
    public static class_2248 field_9995 = register("cornflower", new class_2356(plant(class_3614.PLANT)));
    /** WITHER_ROSE */
    public static class_2248 field_10606 = register("wither_rose", new class_2356(plant(class_3614.PLANT)));
    /** LILY_OF_THE_VALLEY */
    public static class_2248 field_10548 = register("lily_of_the_valley", new class_2356(plant(class_3614.PLANT)));
    /** BROWN_MUSHROOM */
    public static class_2248 field_10251 = register("brown_mushroom", new class_2261(plant(class_3614.PLANT).method_9631(1)));
    /** RED_MUSHROOM */
    public static class_2248 field_10559 = register("red_mushroom", new class_2261(plant(class_3614.PLANT)));
    /** OBSIDIAN */
    public static class_2248 field_10540 = register("obsidian", new class_2248(stone(50.0F, 1200.0F)));
    /** CHEST */
    public static class_2248 field_10034 = register("chest", new class_2281(class_2248.class_2251.method_9637(class_3614.field_15932).method_9632(2.5F)));
    /** WHEAT */
    public static class_2248 field_10293 = register("wheat", new class_2302(plant(class_3614.PLANT)));
    /** FARMLAND */
    public static class_2248 field_10362 = register("farmland", new class_2248(class_2248.class_2251.method_9637(class_3614.EARTH).method_9632(0.6F)));
    /** SUGAR_CANE */
    public static class_2248 field_10424 = register("sugar_cane", new class_2523(plant(class_3614.PLANT)));
    /** SOUL_SAND */
    public static class_2248 field_10114 = register("soul_sand", new class_2248(class_2248.class_2251.method_9637(class_3614.SAND).method_9632(0.5F)));
    /** CAKE */
    public static class_2248 field_10183 = register("cake", new class_2248(class_2248.class_2251.method_9637(class_3614.CAKE).method_9632(0.5F)));
    /** STONE_BRICKS */
    public static class_2248 field_10056 = register("stone_bricks", new class_2248(stone(1.5F, 6.0F)));
    /** IRON_BARS */
    public static class_2248 field_10576 = register("iron_bars", new class_2389(class_2248.class_2251.method_9637(class_3614.field_15953).method_9629(5.0F, 6.0F)));
    /** PUMPKIN_STEM */
    public static class_2248 field_9984 = register("pumpkin_stem", new class_2513(plant(class_3614.PLANT)));
    /** MELON_STEM */
    public static class_2248 field_10168 = register("melon_stem", new class_2513(plant(class_3614.PLANT)));
    /** NETHER_WART */
    public static class_2248 field_9974 = register("nether_wart", new class_2421(plant(class_3614.PLANT)));
    /** ANVIL */
    public static class_2248 field_10535 = register("anvil", new class_2248(class_2248.class_2251.method_9637(class_3614.ANVIL).method_9629(5.0F, 1200.0F)));
    /** CARROTS */
    public static class_2248 field_10609 = register("carrots", new class_2302(plant(class_3614.PLANT)));
    /** POTATOES */
    public static class_2248 field_10247 = register("potatoes", new class_2302(plant(class_3614.PLANT)));
    /** SUNFLOWER */
    public static class_2248 field_10583 = register("sunflower", new class_2261(plant(class_3614.REPLACEABLE_PLANT)));
    /** LILAC */
    public static class_2248 field_10378 = register("lilac", new class_2261(plant(class_3614.REPLACEABLE_PLANT)));
    /** ROSE_BUSH */
    public static class_2248 field_10430 = register("rose_bush", new class_2261(plant(class_3614.REPLACEABLE_PLANT)));
    /** PEONY */
    public static class_2248 field_10003 = register("peony", new class_2261(plant(class_3614.REPLACEABLE_PLANT)));
    /** LARGE_FERN */
    public static class_2248 field_10313 = register("large_fern", new class_2261(plant(class_3614.REPLACEABLE_PLANT)));
    /** BEETROOTS */
    public static class_2248 field_10341 = register("beetroots", new class_2302(plant(class_3614.PLANT)));
    /** BAMBOO_SAPLING */
    public static class_2248 field_10108 = register("bamboo_sapling", new class_2202(plant(class_3614.PLANT).method_9632(1.0F)));
    /** SWEET_BERRY_BUSH */
    public static class_2248 field_16999 = register("sweet_berry_bush", new class_2261(plant(class_3614.PLANT)));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10226(class_2378.field_11146, id, block);
    }

    private static class_2248.class_2251 stone(float hardness, float resistance) {
        return class_2248.class_2251.method_9637(class_3614.field_15914).method_9629(hardness, resistance);
    }

    /** Settings of a plant: no collision, breaks at once. */
    private static class_2248.class_2251 plant(class_3614 material) {
        return class_2248.class_2251.method_9637(material).method_9634();
    }

    /**
     * Unlike the game, whose water and lava settings also mark the block to drop nothing (and let
     * lava tick randomly), this stub sets only the material, no collision, strength 100 and the
     * light level.
     */
    private static class_2248.class_2251 fluid(class_3614 material, int luminance) {
        return class_2248.class_2251.method_9637(material).method_9634().method_9632(100.0F).method_9631(luminance);
    }

    /** Air: no shape, not drawn. */
    private static class AirBlock extends class_2248 {
        /**
         * The game builds air with settings that also drop nothing; this stub leaves that out and
         * applies only the AIR material and no collision.
         */
        AirBlock() {
            super(class_2248.class_2251.method_9637(class_3614.AIR).method_9634());
        }

        @Override
        public class_2464 method_9604(class_2680 state) {
            return class_2464.field_11455;
        }

        @Override
        public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_259.method_1073();
        }
    }
}
