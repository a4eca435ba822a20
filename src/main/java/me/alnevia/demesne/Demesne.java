/*
 * Common entry point of the mod. onInitialize raises initStart, loads DemConfig through Cotton's
 * ConfigManager into config, runs DemRegistry and then DemRecipes initialization, and registers
 * the server-side handler for TreatisePagePacket. The static fields are shared state that other
 * classes reach directly, among them config, the DemesneMap instance and the item group GROUP.
 */
package me.alnevia.demesne;

import io.github.cottonmc.cotton.config.ConfigManager;

import me.alnevia.demesne.core.DemesneMap;
import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.lib.DemConfig;
import me.alnevia.demesne.network.TreatisePagePacket;
import me.alnevia.demesne.recipe.DemRecipes;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.network.ServerSidePacketRegistry;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Demesne implements ModInitializer {
    public static final Logger LOGGER = LogManager.getLogger();
    public static class_1761 GROUP;
    public static DemesneMap MAP = new DemesneMap();
    public static boolean initStart = false;
    public static DemConfig config;

    @Override
    public void onInitialize() {
        initStart = true;
        config = ConfigManager.loadConfig(DemConfig.class);
        DemRegistry.initialize();
        DemRecipes.initialize();
        // Prints what the registry class_2378.field_11137 holds under these two ids, so the
        // console shows whether the initialize calls above registered them.
        System.out.println(class_2378.field_11137.method_10223(new class_2960("demesne:stone_altar")));
        System.out.println(class_2378.field_11137.method_10223(new class_2960("demesne:forge")));

        ServerSidePacketRegistry.INSTANCE.register(TreatisePagePacket.ID, new TreatisePagePacket.Handler());
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
