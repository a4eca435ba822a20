/*
 * Carries one particle effect from the server to the client, which spawns it in its world. The
 * message has a fixed layout of 57 bytes: the particle type as an int, six doubles for position
 * and speed, the burst flag and the pass count, written and read in the same order. The handler
 * queues the spawning for the client's main thread; a burst scatters several particles near the
 * position, otherwise exactly one is spawned at it.
 */
package me.alnevia.demesne.network;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class ParticlePacket implements IMessage {

	private EnumParticleTypes particleType;
	private double posX;
	private double posY;
	private double posZ;
	private double speedX;
	private double speedY;
	private double speedZ;
	/**
	 * When true, the handler scatters particlePasses + 1 particles; when false, particlePasses is
	 * ignored.
	 */
	private boolean shouldBurst;
	private int particlePasses;
	


	public ParticlePacket() { }
	
	public ParticlePacket (EnumParticleTypes type, double x, double y, double z, double sX, double sY, double sZ, boolean burst, int passes) {
		this.particleType = type;
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.speedX = sX;
		this.speedY = sY;
		this.speedZ = sZ;
		this.shouldBurst = burst;
		this.particlePasses = passes;
	}
	
	/**
	 * Shorthand for a single particle: no burst and one pass.
	 */
	public ParticlePacket (EnumParticleTypes type, double x, double y, double z, double sX, double sY, double sZ) {
		this.particleType = type;
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.speedX = sX;
		this.speedY = sY;
		this.speedZ = sZ;
		this.shouldBurst = false;
		this.particlePasses = 1;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The int written by toBytes is the enum ordinal; it is turned back into a type with
		// func_179342_a.
		this.particleType = EnumParticleTypes.func_179342_a(buf.readInt());
		this.posX = buf.readDouble();
		this.posY = buf.readDouble();
		this.posZ = buf.readDouble();
		this.speedX = buf.readDouble();
		this.speedY = buf.readDouble();
		this.speedZ = buf.readDouble();
		this.shouldBurst = buf.readBoolean();
		this.particlePasses = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.particleType.ordinal());
		buf.writeDouble(this.posX);
		buf.writeDouble(this.posY);
		buf.writeDouble(this.posZ);
		buf.writeDouble(this.speedX);
		buf.writeDouble(this.speedY);
		buf.writeDouble(this.speedZ);
		buf.writeBoolean(this.shouldBurst);
		buf.writeInt(this.particlePasses);
	}
	
	public static class Handler implements IMessageHandler<ParticlePacket, IMessage> {
		
		@Override
		public IMessage onMessage(final ParticlePacket message, MessageContext ctx) {
			if (ctx.side != Side.CLIENT) {
				System.err.println("Message received on wrong side:" + ctx.side);
				return null;
			}

			Runnable runnable = new Runnable() {
				public void run() {
					if(message.shouldBurst) {
						Random rand = new Random();
						// The bound is inclusive, so passes = 3 gives 4 particles; each is offset
						// by a random amount in [0, 1) on every axis while keeping the same speed.
						for(int i = 0; i <= message.particlePasses; i++) {
							Minecraft.func_71410_x().field_71441_e.func_175688_a(message.particleType, message.posX + rand.nextDouble(), message.posY + rand.nextDouble(), message.posZ + rand.nextDouble(), message.speedX, message.speedY, message.speedZ, new int[0]);
						}
					} else {
						Minecraft.func_71410_x().field_71441_e.func_175688_a(message.particleType, message.posX, message.posY, message.posZ, message.speedX, message.speedY, message.speedZ, new int[0]);	
					}
				}
			};
			Minecraft.func_71410_x().func_152344_a(runnable);
			
			return null;
		}
	}
}
