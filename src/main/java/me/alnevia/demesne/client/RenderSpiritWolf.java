/*
 * Draws spirit wolf entities with a SpiritWolfModel and a single fixed texture shared by all of
 * them, with a 0.5 shadow size.
 */
package me.alnevia.demesne.client;

import me.alnevia.demesne.entity.SpiritWolfEntity;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderSpiritWolf extends RenderLiving<SpiritWolfEntity>
{
	private static final ResourceLocation wolf_texture = new ResourceLocation("demesne", "textures/entity/spirit_wolf_entity.png");
	
	public RenderSpiritWolf(RenderManager rendermanager) {
		super(rendermanager, new SpiritWolfModel(), 0.5f);
	}
	
	@Override
	protected ResourceLocation func_110775_a(SpiritWolfEntity entity) { return wolf_texture; }
}
