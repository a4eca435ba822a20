/*
 * Draws garden gnome entities with a GardenGnomeModel and one fixed texture for every gnome,
 * passing 0.5 to the living-entity renderer as its shadow size.
 */
package me.alnevia.demesne.client;

import me.alnevia.demesne.entity.GardenGnomeEntity;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderGardenGnome extends RenderLiving<GardenGnomeEntity>
{
	private static final ResourceLocation gnome_texture = new ResourceLocation("demesne", "textures/entity/garden_gnome_entity.png");
	
	public RenderGardenGnome(RenderManager rendermanagerIn) {
		super(rendermanagerIn, new GardenGnomeModel(), 0.5f);
	}
	
	@Override
	protected ResourceLocation func_110775_a(GardenGnomeEntity entity) { return gnome_texture; }
}
