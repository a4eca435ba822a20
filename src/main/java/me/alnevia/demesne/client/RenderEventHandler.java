/*
 * Draws living entities that have the "demesne:shrink" effect at 40% size: the Pre handler pushes
 * a matrix and scales about the entity's render position, and the Post handler pops it. Push and
 * pop pair up only while both checks see the same effect state.
 */
package me.alnevia.demesne.client;

import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class RenderEventHandler
{
	@SubscribeEvent
	public void onRenderLiving(RenderLivingEvent.Pre<EntityLiving> event) {
		if (event.getEntity().func_70644_a(Potion.func_180142_b("demesne:shrink"))) {
			GL11.glPushMatrix();
			// Moving to the entity's position, scaling, then moving back makes the shrink center
			// on that position instead of the world origin.
			GL11.glTranslated(event.getX(), event.getY(), event.getZ());
			GL11.glScalef(0.4f, 0.4f, 0.4f);
			GL11.glTranslated(-event.getX(), -event.getY(), -event.getZ());
		}
	}
	
	@SubscribeEvent
	public void onRenderLiving(RenderLivingEvent.Post<EntityLiving> event) {
		if (event.getEntity().func_70644_a(Potion.func_180142_b("demesne:shrink"))) {
			GL11.glPopMatrix();
		}
	}
}
