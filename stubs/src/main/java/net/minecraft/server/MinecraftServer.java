// Stand-in for Minecraft 1.14.4's net.minecraft.server.MinecraftServer (intermediary net.minecraft.server.MinecraftServer), written for this project.
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.google.gson.JsonElement;

import net.fabricmc.fabric.api.registry.CommandRegistry;
import net.minecraft.*;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The game's server: loads one overworld from its folder, lets players join and respawn, ticks,
 * runs commands and saves. The dedicated server is this class itself; class_1132 is the
 * integrated one.
 */
public class MinecraftServer implements class_2165 {
    public static final Logger LOGGER = LogManager.getLogger("Server");
    /** Chunks generated around the spawn when a world loads: this many in each direction. */
    public static final int SPAWN_RADIUS = 2;

    private final class_1255<Runnable> taskQueue = new class_1255<>();
    private final File runDirectory;
    private final String levelName;
    private final boolean dedicated;
    private final class_2170 commandManager = new class_2170();
    private final List<class_3222> players = new ArrayList<>();
    private final List<String> consoleMessages = new ArrayList<>();
    private class_1863 recipeManager;
    private class_60 lootManager;
    private class_29 saveHandler;
    private class_31 properties;
    private class_3218 world;
    private int ticks;

    public MinecraftServer(File runDirectory, String levelName, boolean dedicated) {
        this.runDirectory = runDirectory;
        this.levelName = levelName;
        this.dedicated = dedicated;
    }

    /** Registers the commands, then loads the world. */
    public void start(long seed) {
        CommandRegistry.INSTANCE.registerAll(commandManager.method_9235(), dedicated);
        method_3735(levelName, levelName, seed, class_1942.field_9265, null);
        LOGGER.info("Loaded world '{}' from {}", levelName, getWorldDirectory());
    }

    /** loadWorld: reads the level's properties, creates the overworld and generates the spawn chunks. */
    protected void method_3735(String levelName, String serverName, long seed, class_1942 generatorType, JsonElement generatorSettings) {
        createWorld(seed);
    }

    /**
     * The work of loadWorld, which each server's own loadWorld does (the integrated server's overrides the dedicated
     * one's without calling it, as in the game).
     */
    protected void createWorld(long seed) {
        recipeManager = new class_1863();
        recipeManager.reload();
        lootManager = new class_60();
        lootManager.reload();
        saveHandler = new class_29(getWorldDirectory());
        properties = saveHandler.readProperties();
        if (properties == null) {
            properties = new class_31(levelName, seed);
        }
        world = new class_3218(this, properties.getSeed());
        world.setTime(properties.getTime());
        world.addListener(new class_1937.Listener() {
            /** An entity with a spawn packet of its own is announced to every player by that packet. */
            @Override
            public void onEntityAdded(class_1937 world, class_1297 entity) {
                for (class_3222 player : players) {
                    class_2596<?> packet = entity.method_18002();
                    if (packet != null && player.field_13987 != null) {
                        player.field_13987.method_14364(packet);
                    }
                }
            }
        });
        for (class_2487 chunk : saveHandler.readChunks()) {
            world.loadChunk(chunk);
        }
        for (int x = -SPAWN_RADIUS; x <= SPAWN_RADIUS; x++) {
            for (int z = -SPAWN_RADIUS; z <= SPAWN_RADIUS; z++) {
                world.generateChunk(x, z);
            }
        }
        if (properties.getSpawnPos() == null) {
            properties.setSpawnPos(new class_2338(0, world.getTopY(0, 0), 0));
        }
    }

    /** The folder the world is saved in: &lt;run folder&gt;/&lt;level&gt; on a dedicated server. */
    public File getWorldDirectory() {
        return method_3758(levelName);
    }

    public File getRunDirectory() {
        return runDirectory;
    }

    public boolean isDedicated() {
        return dedicated;
    }

    public class_60 method_3857() {
        return lootManager;
    }

    public class_1863 method_3772() {
        return recipeManager;
    }

    public String method_3865() {
        return levelName;
    }

    public File method_3758(String name) {
        return new File(runDirectory, name);
    }

    public class_1255<Runnable> getTaskQueue() {
        return taskQueue;
    }

    public class_3218 getWorld() {
        return world;
    }

    public class_2170 getCommandManager() {
        return commandManager;
    }

    public List<class_3222> getPlayers() {
        return players;
    }

    public int getTicks() {
        return ticks;
    }

    /** A player joins: its saved data is read, it is added to the world, and it gets its network handler. */
    public class_3222 connectPlayer(String name, UUID uuid) {
        return connectPlayer(name, uuid, player -> { });
    }

    /** As connectPlayer; onConnect runs once the player has its network handler, before it is added to the world. */
    public class_3222 connectPlayer(String name, UUID uuid, java.util.function.Consumer<class_3222> onConnect) {
        class_3222 player = new class_3222(this, world, name, uuid);
        player.field_13987 = new class_3244(player);
        class_2487 saved = saveHandler.readPlayerData(uuid);
        if (saved != null) {
            player.method_5651(saved);
        } else {
            class_2338 spawn = getSpawnPos();
            player.method_5814(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5);
        }
        players.add(player);
        onConnect.accept(player);
        world.method_18771(player);
        LOGGER.info("{} joined the game", name);
        return player;
    }

    /** A player comes back after death (alive false) or from another dimension: a new entity takes its place. */
    public class_3222 respawnPlayer(class_3222 old, boolean alive) {
        class_3222 player = new class_3222(this, world, old.getName(), old.method_5667());
        player.field_13987 = old.field_13987;
        player.method_14203(old, alive);
        class_2338 spawn = alive ? old.method_5704() : getSpawnPos();
        player.method_5814(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5);
        old.method_5650();
        players.set(players.indexOf(old), player);
        world.method_18771(player);
        return player;
    }

    /** The world's spawn: set when the world is new, at the top of the column at 0, 0, and saved with the level. */
    public class_2338 getSpawnPos() {
        return properties.getSpawnPos();
    }

    /** One game tick: queued tasks, then the world. */
    public void tick() {
        taskQueue.runTasks();
        world.tick();
        ticks++;
    }

    /** Saves every player's data and every chunk, then the level through the save handler. */
    public void save() {
        for (class_3222 player : players) {
            saveHandler.savePlayerData(player);
        }
        for (class_2818 chunk : world.getLoadedChunks()) {
            saveHandler.saveChunk(chunk);
        }
        properties.setTime(world.method_8510());
        saveHandler.method_136(properties);
        LOGGER.info("Saved world '{}'", levelName);
    }

    /** The console's command source: permission level 4, at the spawn, feedback to this server. */
    public class_2168 getCommandSource() {
        class_2338 spawn = getSpawnPos();
        return new class_2168(this, new class_243(spawn.method_10263(), spawn.method_10264(), spawn.method_10260()), world, 4, "Server");
    }

    public int executeCommand(String line) {
        return commandManager.method_9249(getCommandSource(), line);
    }

    /** Console output: logged and kept. */
    @Override
    public void method_9203(class_2561 message) {
        consoleMessages.add(message.getString());
        LOGGER.info(message.getString());
    }

    public List<String> getConsoleMessages() {
        return consoleMessages;
    }
}
