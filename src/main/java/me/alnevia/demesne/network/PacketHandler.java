/*
 * Writes a Packet into a fresh unpooled buffer and sends it as a custom payload under the packet's
 * ID. It can send to the server, to one server player, or to each player PlayerStream.around finds
 * within a radius of a position. The radius form sends only for a class_3218 world and logs a
 * warning otherwise.
 */
package me.alnevia.demesne.network;

import io.netty.buffer.Unpooled;

import java.util.Iterator;

import me.alnevia.demesne.Demesne;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.server.PlayerStream;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_2817;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_634;

public class PacketHandler {

    @Environment(EnvType.CLIENT)
    public static void sendToServer(Packet packet) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        packet.write(buf);
        class_634 netHandler = class_310.method_1551().method_1562();
        // Without a network handler, the packet is written but silently dropped.
        if (netHandler != null) {
            netHandler.method_2872().method_10743(new class_2817(packet.getID(), buf));
        }
    }

    public static void sendToClient(Packet packet, class_3222 player) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        packet.write(buf);
        player.field_13987.method_14364(new class_2658(packet.getID(), buf));
    }

    /**
     * center and radius go straight to PlayerStream.around, which chooses the players.
     */
    public static void sendToAllAround(Packet packet, class_1937 world, class_2338 center, int radius) {
        if (world instanceof class_3218) {
            Iterator<class_1657> iter = PlayerStream.around(world, center, radius).iterator();
            while (iter.hasNext()) {
                // Each player gets a separately written buffer, because sendToClient builds a new
                // one per call.
                sendToClient(packet, (class_3222) iter.next());
            }
        } else {
            // @formatter:off
            Demesne.getLogger().warn(
                    "Tried to send server packet to client.");
            // @formatter:on
        }
    }

}
