// Stand-in for Minecraft 1.14.4's net.minecraft.server.network.ServerPlayerEntity (intermediary class_3222), written for this project.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** A player on the server, with the server it plays on and its connection (set by the server). */
public class class_3222 extends class_1657 {
    /** networkHandler: the player's connection, set by the server when the player joins. */
    public class_3244 field_13987;
    public final MinecraftServer server;

    public class_3222(MinecraftServer server, class_3218 world, String name, UUID uuid) {
        super(world, name, uuid);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    public class_3218 getServerWorld() {
        return (class_3218) field_6002;
    }

    /**
     * copyFrom: this new player takes over from oldPlayer. alive is true when the old player did not die
     * (it changed dimension): inventory, health and hunger carry over. After a death (alive false) the new
     * player starts with an empty inventory, full health and full hunger. In both cases the UUID, abilities
     * (game mode, flight) and statistics carry over.
     */
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        setUuid(oldPlayer.method_5667());
        if (alive) {
            field_7514.copyFrom(oldPlayer.field_7514);
            setHealth(oldPlayer.getHealth());
            hungerManager.copyFrom(oldPlayer.hungerManager);
        }
        field_7503.copyFrom(oldPlayer.field_7503);
        copyStatsFrom(oldPlayer);
    }
}
