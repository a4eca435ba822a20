// Stand-in for Minecraft 1.14.4's net.minecraft.client.network.ClientPlayerEntity (intermediary class_746), written for this project.
package net.minecraft;

import java.util.UUID;

/** The client's own player in the client world. */
public class class_746 extends class_1657 {
    public class_746(class_638 world, String name, UUID uuid) {
        super(world, name, uuid);
    }
}
