package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.network.TreatisePagePacket;
import me.alnevia.demesne.potion.DemPotions;
import me.alnevia.demesne.recipe.DemRecipes;

import net.fabricmc.fabric.api.network.ServerSidePacketRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

/** Job 1: the main start fills the registries, writes the config and adds the brewing recipes and the command. */
class StartTest {

    @Test
    void mainStartRegistersTheModsContent() {
        TestGame.client();
        assertEquals(DemBlocks.STONE_ALTAR, class_2378.field_11146.method_10223(new class_2960("demesne:stone_altar")));
        assertEquals(DemItems.NEEDLE, class_2378.field_11142.method_10223(new class_2960("demesne:needle")));
        assertEquals(DemRegistry.FORGE_ENTITY, class_2378.field_11137.method_10223(new class_2960("demesne:forge")));
        assertEquals(DemRegistry.SPIRIT_WOLF_ENTITY, class_2378.field_11145.method_10223(new class_2960("demesne:spirit_wolf")));
        assertEquals(DemPotions.FLIGHT, class_2378.field_11143.method_10223(new class_2960("demesne:flight")));
        assertNotNull(class_2378.field_11142.method_10223(new class_2960("c:iron_dust")));
        assertEquals(DemRecipes.CRUSHING_SERIALIZER, class_2378.RECIPE_SERIALIZER.method_10223(new class_2960("demesne:crushing")));
        assertTrue(new File(FabricLoader.getInstance().getGameDirectory(), "config/DemConfigFile.json5").isFile());
        assertTrue(ServerSidePacketRegistry.INSTANCE.canReceive(TreatisePagePacket.ID));
        assertTrue(TestGame.server().getCommandManager().method_9235() != null);
        // the brewing mixin adds the mod's recipes beside the vanilla defaults
        assertTrue(class_1845.getPotionRecipes().stream().anyMatch(r -> r.ingredient == DemItems.GILDED_FEATHER && r.output == DemPotions.LEVITATION));
        assertTrue(class_1845.getPotionRecipes().stream().anyMatch(r -> r.output == class_1847.field_8999));
    }
}
