// Stand-in for Minecraft 1.14.4's net.minecraft.client.world.ClientWorld (intermediary class_638), written for this project.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The client's copy of the server world. The stand-in's shortcut for the game's chunk and spawn
 * packets: it copies the server world's chunks and block entities, follows its block changes,
 * and makes a client copy of each entity the server adds that has no spawn packet of its own
 * (entities with one, such as the mod's thrown potion, arrive through that packet instead). When a server
 * entity goes, its client copy goes too (one announced by its own packet, after the packets already sent).
 */
public class class_638 extends class_1937 {
    private final class_310 client;
    private final class_3218 serverWorld;
    private final Map<class_1297, class_1297> copies = new IdentityHashMap<>();

    public class_638(class_310 client, class_3218 serverWorld) {
        super(null, true, serverWorld.getSeed());
        this.client = client;
        this.serverWorld = serverWorld;
        for (class_2818 chunk : serverWorld.getLoadedChunks()) {
            copyChunkFrom(chunk);
        }
        for (class_1297 entity : serverWorld.getEntities()) {
            mirror(entity);
        }
        serverWorld.addListener(new class_1937.Listener() {
            @Override
            public void onBlockChanged(class_1937 world, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
                method_8652(pos, newState, flags);
                class_2586 source = world.method_8321(pos);
                class_2586 copy = method_8321(pos);
                if (source != null && copy != null) {
                    copy.method_11014(source.method_16887());
                }
            }

            @Override
            public void onChunkLoaded(class_1937 world, class_2818 chunk) {
                copyChunkFrom(chunk);
            }

            @Override
            public void onEntityAdded(class_1937 world, class_1297 entity) {
                mirror(entity);
            }

            @Override
            public void onEntityRemoved(class_1937 world, class_1297 entity) {
                class_1297 copy = copies.remove(entity);
                if (copy != null) {
                    copy.method_5650();
                } else if (!(entity instanceof class_3222)) {
                    // announced by its own spawn packet: the game's destroy packet follows the packets it sent
                    int id = entity.method_5628();
                    client.getTaskQueue().execute(() -> {
                        class_1297 announced = method_8469(id);
                        if (announced != null) {
                            announced.method_5650();
                        }
                    });
                }
            }
        });
    }

    public class_3218 getServerWorld() {
        return serverWorld;
    }

    /** The client copy of a server entity, or null. */
    public class_1297 getCopy(class_1297 serverEntity) {
        return copies.get(serverEntity);
    }

    private void mirror(class_1297 entity) {
        if (entity instanceof class_3222 || entity.method_18002() != null) {
            return;
        }
        class_1297 copy = entity.getType().create(this);
        copy.method_5651(entity.method_5647(new class_2487()));
        copies.put(entity, copy);
        method_2942(entity.method_5628(), copy);
    }

    /** addEntity: adds an entity the server announced, under the server's id, in place of any entity with that id. */
    public void method_2942(int id, class_1297 entity) {
        class_1297 old = method_8469(id);
        if (old != null) {
            removeEntity(old);
        }
        entity.setEntityId(id);
        method_8649(entity);
    }

    /** The client ticks its world too; the copies follow their server entities' positions first. */
    @Override
    public void tick() {
        for (Map.Entry<class_1297, class_1297> entry : copies.entrySet()) {
            class_1297 source = entry.getKey();
            entry.getValue().setPositionAndAngles(source.field_5987, source.field_6010, source.field_6035, source.field_6031, source.field_5965);
        }
        super.tick();
    }

    /** getRecipeManager: the recipes the server sent (the integrated server's). */
    @Override
    public class_1863 method_8433() {
        return serverWorld.method_8433();
    }

    @Override
    public net.minecraft.server.MinecraftServer method_8503() {
        return null;
    }
}
