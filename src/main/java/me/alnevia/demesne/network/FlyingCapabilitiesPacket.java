/*
 * Copies two flags from the server onto the client player's capabilities. The booleans are written
 * and read in the same order, permission then flying. The handler rejects any side but the client
 * and sets both fields inside a task queued with func_152344_a, so they change on the client's
 * main thread rather than the network thread.
 */
package me.alnevia.demesne.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class FlyingCapabilitiesPacket implements IMessage {

	private boolean permission;
	private boolean flying;

	public FlyingCapabilitiesPacket() { }
	
	public FlyingCapabilitiesPacket (boolean permission, boolean flying) {
		this.permission = permission;
		this.flying = flying;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		permission = buf.readBoolean();
		flying = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(permission);
		buf.writeBoolean(flying);
	}
	
	public static class Handler implements IMessageHandler<FlyingCapabilitiesPacket, IMessage> {
		
		@Override
		public IMessage onMessage(final FlyingCapabilitiesPacket message, MessageContext ctx) {
			if (ctx.side != Side.CLIENT) {
				System.err.println("Message received on wrong side:" + ctx.side);
				return null;
			}

			Runnable runnable = new Runnable () {
				public void run() {
					// permission goes to field_75101_c and flying to field_75100_b; both are
					// overwritten on every message.
					Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75101_c = message.permission;
					Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75100_b = message.flying;
				}
			};
			Minecraft.func_71410_x().func_152344_a(runnable);
			
			return null;
		}
	}
}
