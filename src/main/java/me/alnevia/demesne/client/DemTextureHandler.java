/*
 * Adds the white cauldron fluid texture to the texture atlas before it is stitched, through one
 * shared listener instance (the constructor is private), so the texture is in the atlas whether or
 * not a model refers to it.
 */
package me.alnevia.demesne.client;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DemTextureHandler
{
	public static final DemTextureHandler textures = new DemTextureHandler();
	
	private DemTextureHandler() {}
	
	@SubscribeEvent
	public void onTextureStitch(TextureStitchEvent.Pre event) {
		// Always add the white cauldron fluid texture to the stitched map
		ResourceLocation resource = new ResourceLocation("demesne:blocks/cauldron_fluid_white");
		event.getMap().func_174942_a(resource);
	}
}
