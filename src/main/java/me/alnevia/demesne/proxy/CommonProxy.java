/*
 * Registers the mod's content with Forge at two stages. preInit, init and postInit take the
 * matching FML lifecycle events: preInit registers network messages and entities and loads the
 * config, init adds the event handler, world generator, tile entities, ore dictionary and smelting
 * recipes, and postInit does nothing. The static methods marked with SubscribeEvent are called by
 * Forge's registry events to register blocks, items, potion effects, potion types and sounds.
 * getMapDir resolves a folder under the server's saves directory.
 */
package me.alnevia.demesne.proxy;

import java.io.File;
import java.io.IOException;

import me.alnevia.demesne.DemEventHandler;
import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.entity.DemPotionEntity;
import me.alnevia.demesne.entity.ForceBallEntity;
import me.alnevia.demesne.entity.GardenGnomeEntity;
import me.alnevia.demesne.entity.SpiritWolfEntity;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.lib.DemConfigHandler;
import me.alnevia.demesne.lib.DemOreDict;
import me.alnevia.demesne.lib.DemSounds;
import me.alnevia.demesne.network.DemPacketHandler;
import me.alnevia.demesne.potion.DemBrewing;
import me.alnevia.demesne.potion.DemEffects;
import me.alnevia.demesne.potion.DemPotion;
import me.alnevia.demesne.tileentity.AlchemyTableTile;
import me.alnevia.demesne.tileentity.AltarTile;
import me.alnevia.demesne.tileentity.BookstandTile;
import me.alnevia.demesne.tileentity.GrinderTile;
import me.alnevia.demesne.tileentity.LavaTankTile;
import me.alnevia.demesne.tileentity.MobJarTile;
import me.alnevia.demesne.tileentity.SpiritBeaconTile;
import me.alnevia.demesne.tileentity.StoneAltarTile;
import me.alnevia.demesne.tileentity.TurretTile;
import me.alnevia.demesne.world.DemesneWorldGen;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.server.FMLServerHandler;

/**
 * This annotation makes Forge register the class itself on the event bus, which is why every
 * SubscribeEvent handler below is static.
 */
@Mod.EventBusSubscriber
public class CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {
        // Network messages are registered before entities and config, the first step of preInit.
        DemPacketHandler.registerMessages();
        CommonProxy.registerEntities();
        DemConfigHandler.loadConfig(event);
    }

    public void init(FMLInitializationEvent event) {
        // A new handler instance is registered, so its instance SubscribeEvent methods receive
        // Forge events from init onward.
        MinecraftForge.EVENT_BUS.register(new DemEventHandler());
        // The 0 is the generation weight Forge uses to order this generator among the other
        // registered generators.
        GameRegistry.registerWorldGenerator(new DemesneWorldGen(), 0);
        CommonProxy.registerTiles();
        DemOreDict.registerDictionary();

        // Dust items are told apart by metadata: a stack of dustItem with metadata 3 smelts into
        // one of the vanilla item and gives 1.0 experience, and metadata 7 on the next line gives
        // a different vanilla item.
        GameRegistry.addSmelting(new ItemStack(DemItems.dustItem, 1, 3), new ItemStack(Items.field_151043_k), 1.0F);
        GameRegistry.addSmelting(new ItemStack(DemItems.dustItem, 1, 7), new ItemStack(Items.field_151042_j), 1.0F);
    }

    public void postInit(FMLPostInitializationEvent event) {
    }

    /**
     * Each tile class is bound to an ID in the "demesne" namespace. Saved tile entities are
     * matched back to their class by this ID, so changing a string here stops existing saves from
     * restoring that tile.
     */
    public static void registerTiles() {
        GameRegistry.registerTileEntity(AltarTile.class, new ResourceLocation("demesne", "altar_tile"));
        GameRegistry.registerTileEntity(StoneAltarTile.class, new ResourceLocation("demesne", "stone_altar_tile"));
        GameRegistry.registerTileEntity(BookstandTile.class, new ResourceLocation("demesne", "bookstand_tile"));
        GameRegistry.registerTileEntity(AlchemyTableTile.class, new ResourceLocation("demesne", "alchemy_table_tile"));
        GameRegistry.registerTileEntity(GrinderTile.class, new ResourceLocation("demesne", "grinder_tile"));
        GameRegistry.registerTileEntity(LavaTankTile.class, new ResourceLocation("demesne", "lava_tank_tile"));
        GameRegistry.registerTileEntity(MobJarTile.class, new ResourceLocation("demesne", "mob_jar_tile"));
        GameRegistry.registerTileEntity(TurretTile.class, new ResourceLocation("demesne", "turret_tile"));
        GameRegistry.registerTileEntity(SpiritBeaconTile.class, new ResourceLocation("demesne", "spirit_beacon_tile"));
    }

    /**
     * The arguments are the registry name, the class, a short name, a numeric ID unique within the
     * mod (0, 1, 3, 4), the mod instance, a tracking range of 64 blocks, an update interval in
     * ticks, and whether velocity updates are sent. For example, the spirit wolf and the gnome
     * send position updates every 3 ticks and the potion and force ball every 10.
     */
    public static void registerEntities() {
        EntityRegistry.registerModEntity(new ResourceLocation("demesne", "potion_entity"), DemPotionEntity.class, "potion", 0, Demesne.instance, 64, 10, true);
        EntityRegistry.registerModEntity(new ResourceLocation("demesne", "force_ball_entity"), ForceBallEntity.class, "force_ball", 1, Demesne.instance, 64, 10, true);
        EntityRegistry.registerModEntity(new ResourceLocation("demesne", "spirit_wolf_entity"), SpiritWolfEntity.class, "spirit_wolf", 3, Demesne.instance, 64, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation("demesne", "garden_gnome_entity"), GardenGnomeEntity.class, "garden_gnome", 4, Demesne.instance, 64, 3, true);
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        DemBlocks.registerBlocks(event);
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Item blocks are items, so they are registered in the Item registry event together with
        // the plain items.
        DemItems.registerItems(event);
        DemBlocks.registerItemBlocks(event);
    }

    @SubscribeEvent
    public static void registerPotions(final RegistryEvent.Register<Potion> event) {
        // The registry names have no namespace, so Forge prefixes them with the ID of the active
        // mod.
        event.getRegistry().register(new DemPotion("Flight", false, true).setRegistryName("flight"));
        event.getRegistry().register(new DemPotion("Shrink", false, true, 0xff5500).setRegistryName("shrink"));
        event.getRegistry().register(new DemPotion("Disarm", false, true, 0x99FF55).setRegistryName("disarm"));
    }

    @SubscribeEvent
    public static void registerBrewing(final RegistryEvent.Register<PotionType> event) {
        // Durations are in ticks at 20 per second: 3600 is 3 minutes, 9600 is 8 minutes and 200 is
        // 10 seconds. These PotionEffect objects wrap the DemEffects values, so those values must
        // already hold the registered effects when this runs.
        event.getRegistry().register(new PotionType("flight", new PotionEffect(DemEffects.FLIGHT, 3600)).setRegistryName("potion.flight"));
        event.getRegistry().register(new PotionType("flight_long", new PotionEffect(DemEffects.FLIGHT, 9600)).setRegistryName("potion.flight_long"));
        event.getRegistry().register(new PotionType("levitation", new PotionEffect(MobEffects.field_188424_y, 200)).setRegistryName("potion.levitation"));

        event.getRegistry().register(new PotionType("shrink", new PotionEffect(DemEffects.SHRINK, 3600)).setRegistryName("potion.shrink"));
        event.getRegistry().register(new PotionType("shrink_long", new PotionEffect(DemEffects.SHRINK, 9600)).setRegistryName("potion.shrink_long"));

        event.getRegistry().register(new PotionType("disarm", new PotionEffect(DemEffects.DISARM, 1)).setRegistryName("potion.disarm"));
        // Disarm lasts one tick. The strong variant passes amplifier 1, which makes it level II.
        event.getRegistry().register(new PotionType("disarm_strong", new PotionEffect(DemEffects.DISARM, 1, 1)).setRegistryName("potion.disarm_strong"));

        // DemBrewing.init runs last, after every potion type above has been registered.
        DemBrewing.init();
    }

    @SubscribeEvent
    public static void registerSounds(final RegistryEvent.Register<SoundEvent> event) {
        // The DemSounds objects get their registry names here, when they are registered.
        event.getRegistry().register(DemSounds.altar_created.setRegistryName("altar_created"));
        event.getRegistry().register(DemSounds.altar_failed.setRegistryName("altar_failed"));
        event.getRegistry().register(DemSounds.ritual_completed.setRegistryName("ritual_completed"));
        event.getRegistry().register(DemSounds.ritual_failed.setRegistryName("ritual_failed"));
        event.getRegistry().register(DemSounds.link_succeeded.setRegistryName("link_succeeded"));
        event.getRegistry().register(DemSounds.link_failed.setRegistryName("link_failed"));
        event.getRegistry().register(DemSounds.gnome_ambient.setRegistryName("gnome_ambient"));
        event.getRegistry().register(DemSounds.gnome_hurt.setRegistryName("gnome_hurt"));
    }


    /**
     * The child path's leading slash is still resolved under the parent, so the result is
     * world/Demesne inside the saves directory.
     */
    public File getMapDir() throws IOException {
        return new File(FMLServerHandler.instance().getSavesDirectory(), "/world/Demesne");

    }
}
