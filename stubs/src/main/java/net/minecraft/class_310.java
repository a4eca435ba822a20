// Stand-in for Minecraft 1.14.4's net.minecraft.client.MinecraftClient (intermediary class_310), written for this project.
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The client: its managers and renderers, the client world and player, the open screen, and the
 * integrated server it plays on. Each frame runs the queued tasks, ticks the client world and
 * particles, then renders every block entity and entity that has a renderer, and the open screen.
 */
public class class_310 {
    public static final org.apache.logging.log4j.Logger LOGGER = org.apache.logging.log4j.LogManager.getLogger("Client");
    /** The scaled window size screens are laid out in. */
    public static final int WIDTH = 480;
    public static final int HEIGHT = 270;
    private static class_310 instance;

    private final class_1255<Runnable> taskQueue = new class_1255<>();
    private final File gameDirectory;
    private final class_1060 textureManager;
    private final class_918 itemRenderer;
    private final class_1144 soundManager;
    private final class_898 entityRenderDispatcher;
    private final class_824 blockEntityRenderDispatcher;
    private class_1132 server;
    private class_634 networkHandler;
    private int frames;

    /** world: the client world. */
    public class_638 field_1687;
    /** particleManager */
    public class_702 field_1713;
    /** player: the client player. */
    public class_746 field_1724;
    /** textRenderer, read by Screen.init. */
    public class_327 field_1772;
    /** currentScreen */
    public class_437 field_1755;

    public class_310(File gameDirectory) {
        instance = this;
        this.gameDirectory = gameDirectory;
        FabricLoader.getInstance().setGameInstance(this);
        textureManager = new class_1060();
        itemRenderer = new class_918(textureManager);
        soundManager = new class_1144();
        field_1772 = new class_327();
        field_1713 = new class_702();
        entityRenderDispatcher = new class_898(textureManager, itemRenderer);
        blockEntityRenderDispatcher = new class_824();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1255<Runnable> getTaskQueue() {
        return taskQueue;
    }

    public File getGameDirectory() {
        return gameDirectory;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    public class_898 getEntityRenderManager() {
        return entityRenderDispatcher;
    }

    public class_824 getBlockEntityRenderDispatcher() {
        return blockEntityRenderDispatcher;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_1132 method_1576() {
        return server;
    }

    public int getFrames() {
        return frames;
    }

    /** openScreen: the old screen is told it is removed; the new one is laid out in the window. */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.removed();
        }
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, WIDTH, HEIGHT);
        }
    }

    /**
     * Starts the integrated server on a world of the game folder's saves/, and joins it: the
     * client world, player and connection are in place before the server adds the player, so
     * what the server sends on joining reaches this client.
     */
    public void startIntegratedServer(String levelName, long seed, String playerName, UUID playerUuid) {
        server = new class_1132(this, gameDirectory, levelName);
        server.start(seed);
        server.connectPlayer(playerName, playerUuid, serverPlayer -> {
            field_1687 = new class_638(this, server.getWorld());
            field_1724 = new class_746(field_1687, playerName, playerUuid);
            field_1724.method_5814(serverPlayer.field_5987, serverPlayer.field_6010, serverPlayer.field_6035);
            field_1687.method_8649(field_1724);
            networkHandler = new class_634(this, new class_2535(serverPlayer));
            serverPlayer.field_13987.setClient(networkHandler);
            field_1713.setWorld(field_1687);
        });
    }

    /** One frame: tasks, client world tick, particles, then rendering. */
    public void frame() {
        taskQueue.runTasks();
        if (field_1687 != null) {
            field_1687.tick();
            field_1713.tick();
            for (class_2586 blockEntity : new ArrayList<>(field_1687.getBlockEntities())) {
                blockEntityRenderDispatcher.render(blockEntity, 0.0F);
            }
            for (class_1297 entity : new ArrayList<>(field_1687.getEntities())) {
                entityRenderDispatcher.render(entity, 0.0F);
            }
        }
        if (field_1755 != null) {
            field_1755.render(WIDTH / 2, HEIGHT / 2, 0.0F);
        }
        frames++;
    }
}
