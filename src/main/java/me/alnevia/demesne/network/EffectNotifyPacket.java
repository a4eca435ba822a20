/*
 * Carries an entity id and a duration from the server to the client, where that entity gains or
 * loses the "demesne:shrink" effect. The two ints are written and read in the same order, id then
 * duration. The empty constructor lets the channel build an instance before fromBytes fills it.
 */
package me.alnevia.demesne.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class EffectNotifyPacket implements IMessage {

	private int id;
	private int duration;

	public EffectNotifyPacket() { }
	
	public EffectNotifyPacket (int id, int duration) {
		this.id = id;
		this.duration = duration;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		id = buf.readInt();
		duration = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(id);
		buf.writeInt(duration);
	}
	
	public static class Handler implements IMessageHandler<EffectNotifyPacket, IMessage> {
		
		@Override
		public IMessage onMessage(final EffectNotifyPacket message, MessageContext ctx) {
			// Only the client can act on this message; on any other side it is logged and dropped.
			if (ctx.side != Side.CLIENT) {
				System.err.println("Message received on wrong side:" + ctx.side);
				return null;
			}

			// The handler runs on the network thread, so the world work is queued with
			// func_152344_a to run on the client's main thread.
			Runnable runnable = new Runnable () {
				public void run() {
					World world = Minecraft.func_71410_x().field_71441_e;
					EntityLivingBase entity = (EntityLivingBase) world.func_73045_a(message.id);
					// An id with no matching entity in the client world is ignored.
					if (entity == null) return;

					// A positive duration applies the effect for that many ticks; zero or a
					// negative value removes it instead, so 200 applies it and 0 clears it.
					if (message.duration > 0) {
						entity.func_70690_d(new PotionEffect(Potion.func_180142_b("demesne:shrink"), message.duration));
					} else {
						entity.func_184589_d(Potion.func_180142_b("demesne:shrink"));
					}
				}
			};
			Minecraft.func_71410_x().func_152344_a(runnable);
			
			return null;
		}
	}
}
