/*
 * Registers the mod's network messages on one shared channel and wraps its send calls.
 * registerMessages must run before any message is sent. Each register call takes the next value of
 * a shared counter as the message's discriminator, so the order of the calls fixes every wire id.
 * The tile entity overloads turn a block position into a target area around it.
 */
package me.alnevia.demesne.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class DemPacketHandler {
	
	/**
	 * Channel named "demesne"; both sides must build it with the same name and register the same
	 * messages in the same order.
	 */
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("demesne");
	/**
	 * Next discriminator to hand out; after registerMessages it stands at 7.
	 */
	private static int discriminator = 0;
	
	/**
	 * Order matters: DemesneEntryPacket gets discriminator 0, FlyingCapabilitiesPacket 1, and so
	 * on down to ParticlePacket at 6; all seven are handled on the client.
	 */
	public static void registerMessages() {
		register(DemesneEntryPacket.Handler.class, DemesneEntryPacket.class, Side.CLIENT);
		register(FlyingCapabilitiesPacket.Handler.class, FlyingCapabilitiesPacket.class, Side.CLIENT);
		register(EffectNotifyPacket.Handler.class, EffectNotifyPacket.class, Side.CLIENT);
		register(ItemAgePacket.Handler.class, ItemAgePacket.class, Side.CLIENT);
		register(FluidLevelPacket.Handler.class, FluidLevelPacket.class, Side.CLIENT);
		register(MobJarPacket.Handler.class, MobJarPacket.class, Side.CLIENT);
		register(ParticlePacket.Handler.class, ParticlePacket.class, Side.CLIENT);
	}
	
	public static <REQ extends IMessage, REPLY extends IMessage> void register(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, Side side) {
		INSTANCE.registerMessage(messageHandler, requestMessageType, discriminator++, side);
	}
	
	public static void sendToServer(IMessage message) {
		INSTANCE.sendToServer(message);
	}
	
	public static void sendTo(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
	
	public static void sendToAllAround(IMessage message, int dimId, int x, int y, int z, int range) {
		INSTANCE.sendToAllAround(message, new NetworkRegistry.TargetPoint(dimId, x, y, z, range));
	}
	
	/**
	 * Centres the target area on the tile entity's block position in its world's dimension,
	 * passing range through unchanged.
	 */
	public static void sendToAllAround(IMessage message, TileEntity te, int range) {
		sendToAllAround(message, te.func_145831_w().field_73011_w.getDimension(),
			te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), range);
	}
	
	/**
	 * Uses a default range of 64.
	 */
	public static void sendToAllAround(IMessage message, TileEntity te) {
		sendToAllAround(message, te, 64);
	}
	
}
