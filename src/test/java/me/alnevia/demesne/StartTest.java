/*
 * Checks that the mod's main start has run once the test client is up: registry entries resolve by
 * their demesne or c identifiers, the config file exists on disk, the server accepts the treatise
 * page packet, and the brewing, alchemy and plant-list lookups return the mod's content. Each test
 * calls TestGame.client() before any check, and the second test also sends a page number from the
 * client to the server and reads it back after one tick.
 */
package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Random;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.DocItem;
import me.alnevia.demesne.lib.PlantLists;
import me.alnevia.demesne.network.PacketHandler;
import me.alnevia.demesne.network.TreatisePagePacket;
import me.alnevia.demesne.potion.DemPotions;
import me.alnevia.demesne.recipe.AlchemyRecipes;
import me.alnevia.demesne.recipe.DemRecipes;

import net.fabricmc.fabric.api.network.ServerSidePacketRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2356;
import net.minecraft.class_2378;
import net.minecraft.class_2473;
import net.minecraft.class_2513;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

/** The main start fills the registries, writes the config and adds the brewing and alchemy recipes, the plant lists and the handlers. */
class StartTest {

    @Test
    void mainStartRegistersTheModsContent() {
        // This comes before any registry, file or recipe is read, so every check below sees the
        // game after its start.
        TestGame.client();
        // Each lookup fetches the entry registered under that identifier and must return the very
        // constant the mod holds, so a wrong registration name or a missing registration fails
        // here.
        assertEquals(DemBlocks.STONE_ALTAR, class_2378.field_11146.method_10223(new class_2960("demesne:stone_altar")));
        assertEquals(DemItems.NEEDLE, class_2378.field_11142.method_10223(new class_2960("demesne:needle")));
        assertEquals(DemRegistry.FORGE_ENTITY, class_2378.field_11137.method_10223(new class_2960("demesne:forge")));
        assertEquals(DemRegistry.SPIRIT_WOLF_ENTITY, class_2378.field_11145.method_10223(new class_2960("demesne:spirit_wolf")));
        assertEquals(DemPotions.FLIGHT, class_2378.field_11143.method_10223(new class_2960("demesne:flight")));
        // Only presence is checked for the entry in the shared c namespace, not which object it
        // is.
        assertNotNull(class_2378.field_11142.method_10223(new class_2960("c:iron_dust")));
        assertEquals(DemRecipes.CRUSHING_SERIALIZER, class_2378.field_17598.method_10223(new class_2960("demesne:crushing")));
        // The config is looked for under the game directory that FabricLoader reports, as a .json5
        // file in the config folder.
        assertTrue(new File(FabricLoader.getInstance().getGameDirectory(), "config/DemConfigFile.json5").isFile());
        assertTrue(ServerSidePacketRegistry.INSTANCE.canReceive(TreatisePagePacket.ID));
        assertTrue(TestGame.server().getCommandManager().method_9235() != null);
        // the brewing mixin adds the mod's recipes beside the vanilla defaults
        assertTrue(class_1845.getPotionRecipes().stream().anyMatch(r -> r.ingredient == DemItems.GILDED_FEATHER && r.output == DemPotions.LEVITATION));
        // At least one recipe must still yield this potion, which fails if the mod's recipes had
        // replaced the list instead of joining it.
        assertTrue(class_1845.getPotionRecipes().stream().anyMatch(r -> r.output == class_1847.field_8999));
    }

    @Test
    void mainStartAddsAlchemyRecipesPlantListsAndTheTreatisePageHandler() {
        TestGame.client();
        class_1799 mundane = class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8967);
        assertEquals(DemItems.ORCHID_NECTAR, AlchemyRecipes.getResult(mundane, new class_1799(class_1802.field_17499)).method_7909());
        assertEquals(DemItems.WEIRDING_REAGENT, AlchemyRecipes.getResult(mundane, new class_1799(DemItems.FLORAL_POWDER)).method_7909());
        // A fixed seed of 1 makes the four random picks repeat from run to run.
        Random random = new Random(1);
        class_2248 crop = PlantLists.getRandomCrop(random);
        // A crop pick may be either of two block classes, so both are accepted.
        assertTrue(crop instanceof class_2302 || crop instanceof class_2513);
        assertTrue(PlantLists.getRandomFlower(random) instanceof class_2356);
        assertTrue(PlantLists.getRandomSapling(random) instanceof class_2473);
        assertNotNull(PlantLists.getRandomGrass(random));

        // the client's book sends its page on closing; the server stores it in the held treatise
        class_3222 player = TestGame.player();
        // The treatise must already be in the main hand when the server handles the packet, since
        // the page is stored in the held stack.
        player.method_6122(class_1268.field_5808, new class_1799(DemItems.TREATISE));
        PacketHandler.sendToServer(new TreatisePagePacket(4));
        // One tick lets the server handle the packet before the page is read back as 4.
        TestGame.tick(1);
        assertEquals(4, DocItem.getPage(player.method_5998(class_1268.field_5808)));
    }
}
