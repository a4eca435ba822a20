/*
 * Adds client-only setup to CommonProxy; each lifecycle hook runs the superclass first. preInit
 * registers the texture handler, the demesne OBJ domain, tile entity renderers and entity
 * renderers. init adds a render event handler and colour handlers. The static registerModels is
 * picked up through the class annotation, and getMapDir puts a Demesne folder inside the
 * integrated server's save.
 */
package me.alnevia.demesne.proxy;

import java.io.File;
import java.io.IOException;

import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.client.DemColorHandler;
import me.alnevia.demesne.client.DemTextureHandler;
import me.alnevia.demesne.client.RenderEventHandler;
import me.alnevia.demesne.client.RenderGardenGnome;
import me.alnevia.demesne.client.RenderSpiritWolf;
import me.alnevia.demesne.client.tesr.AlchemyTableTESR;
import me.alnevia.demesne.client.tesr.AltarTESR;
import me.alnevia.demesne.client.tesr.BookstandTESR;
import me.alnevia.demesne.client.tesr.GrinderTESR;
import me.alnevia.demesne.client.tesr.LavaTankTESR;
import me.alnevia.demesne.client.tesr.MobJarTESR;
import me.alnevia.demesne.client.tesr.TurretTESR;
import me.alnevia.demesne.entity.DemPotionEntity;
import me.alnevia.demesne.entity.ForceBallEntity;
import me.alnevia.demesne.entity.GardenGnomeEntity;
import me.alnevia.demesne.entity.SpiritWolfEntity;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.tileentity.AbstractAltarTile;
import me.alnevia.demesne.tileentity.AlchemyTableTile;
import me.alnevia.demesne.tileentity.BookstandTile;
import me.alnevia.demesne.tileentity.GrinderTile;
import me.alnevia.demesne.tileentity.LavaTankTile;
import me.alnevia.demesne.tileentity.MobJarTile;
import me.alnevia.demesne.tileentity.TurretTile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "demesne")
public class ClientProxy extends CommonProxy {

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		super.preInit(event);
		MinecraftForge.EVENT_BUS.register(DemTextureHandler.textures);
		// Lets models under the demesne domain load through the OBJ loader. This has to happen in
		// preInit, before models are loaded.
		OBJLoader.INSTANCE.addDomain("demesne");

		// Entity render factories must be registered during preInit.
		bindTESRs(); // registers tile entity special renderers
		registerEntityRenderers(); // registers entity renderers
	}

	@Override
	public void init(FMLInitializationEvent event) {
		super.init(event);

		// register custom event handlers
		MinecraftForge.EVENT_BUS.register(new RenderEventHandler());

		// register colour handlers
		DemColorHandler.init();
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
		super.postInit(event);
	}

	/**
	 * Delegates model registration to DemBlocks and DemItems when Forge fires ModelRegistryEvent.
	 */
	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent event) {
		DemBlocks.registerModels(event);
		DemItems.registerModels(event);
	}

	/**
	 * Each lambda runs only when its renderer is built. Minecraft.func_71410_x().func_175599_af()
	 * is therefore evaluated at that point, not at registration. Two projectile types are drawn by
	 * RenderSnowball using an item.
	 */
	public void registerEntityRenderers() {
		// do client only things
		RenderingRegistry.registerEntityRenderingHandler(DemPotionEntity.class,
				renderManager -> new RenderSnowball(renderManager, DemItems.splashPotionItem,
						Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(ForceBallEntity.class,
				renderManager -> new RenderSnowball(renderManager, DemItems.tool,
						Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(SpiritWolfEntity.class,
				renderManager -> new RenderSpiritWolf(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(GardenGnomeEntity.class,
				renderManager -> new RenderGardenGnome(renderManager));
	}

	@SideOnly(Side.CLIENT)
	public void bindTESRs() {
		// bind tesrs
		// register the tiles and the renderers used
		ClientRegistry.bindTileEntitySpecialRenderer(AbstractAltarTile.class,
				new AltarTESR());
		ClientRegistry.bindTileEntitySpecialRenderer(BookstandTile.class,
				new BookstandTESR());
		ClientRegistry.bindTileEntitySpecialRenderer(
				AlchemyTableTile.class, new AlchemyTableTESR());
		ClientRegistry.bindTileEntitySpecialRenderer(GrinderTile.class,
				new GrinderTESR());
		ClientRegistry.bindTileEntitySpecialRenderer(LavaTankTile.class,
				new LavaTankTESR());
		ClientRegistry.bindTileEntitySpecialRenderer(MobJarTile.class,
				new MobJarTESR());
		ClientRegistry.bindTileEntitySpecialRenderer(TurretTile.class,
				new TurretTESR());
	}

	/**
	 * If func_71270_I returns World1, the result is field_71412_D/saves/World1/Demesne. If
	 * func_71401_C returns null, the call on server throws NullPointerException.
	 */
	@Override
	public File getMapDir() throws IOException {
		IntegratedServer server = Minecraft.func_71410_x()
				.func_71401_C();
		return new File(Minecraft.func_71410_x().field_71412_D,
				"saves/" + server.func_71270_I() + "/Demesne");
	}
}
