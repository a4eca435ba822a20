// Stand-in for the Fabric loader's launcher, written for this project: starts the mod in the stand-in game.
package net.fabricmc.loader.standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1845;
import net.minecraft.class_2378;
import net.minecraft.class_2966;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Runs the game the way the real launcher would: the game's bootstrap, the mod's entry points
 * (main, then client on a client), then the world: it loads, one player joins, it ticks, each
 * line of standard input runs as a command, and "stop" or the end of input saves and exits.
 * Arguments: "server" for a dedicated server (default: a client with its integrated server).
 */
public final class Launcher {
    private static final Logger LOGGER = LogManager.getLogger("Loader");
    public static final String LEVEL_NAME = "world";
    public static final String PLAYER_NAME = "Player";
    public static final UUID PLAYER_UUID = UUID.nameUUIDFromBytes(("OfflinePlayer:" + PLAYER_NAME).getBytes(StandardCharsets.UTF_8));
    public static final long SEED = 1234L;
    /** Ticks run after the player joins, before the console reads its first line. */
    public static final int START_TICKS = 20;

    private Launcher() {
    }

    private static boolean bootstrapped;

    /**
     * The game's own start, before any mod: the registries' vanilla content and the brewing defaults. Like the game,
     * this runs once per JVM; a later start (another world in the same JVM) only sets the game folder.
     */
    public static synchronized void bootstrap(File gameDir) {
        FabricLoader.getInstance().setGameDirectory(gameDir);
        if (!bootstrapped) {
            bootstrapped = true;
            class_2966.method_12851();
            class_1845.method_8076();
        }
    }

    /** A client: the mod's main and client entry points run, then its integrated server loads the world and the player joins. */
    public static class_310 startClient(File gameDir, String levelName) {
        bootstrap(gameDir);
        class_310 client = new class_310(gameDir);
        Loader.start(true);
        logRegistries();
        client.startIntegratedServer(levelName, SEED, PLAYER_NAME, PLAYER_UUID);
        return client;
    }

    /** A dedicated server: the mod's main entry point runs, then the world loads and the player joins. */
    public static MinecraftServer startServer(File gameDir, String levelName) {
        bootstrap(gameDir);
        MinecraftServer server = new MinecraftServer(gameDir, levelName, true);
        FabricLoader.getInstance().setGameInstance(server);
        Loader.start(false);
        logRegistries();
        server.start(SEED);
        server.connectPlayer(PLAYER_NAME, PLAYER_UUID);
        return server;
    }

    /** Tells what the entry points registered: each registry's entries outside the minecraft namespace. */
    private static void logRegistries() {
        LOGGER.info("Entry points done; mod entries: {} blocks, {} items, {} block entity types, {} entity types, {} potions",
                modEntries(class_2378.field_11146), modEntries(class_2378.field_11142), modEntries(class_2378.field_11137),
                modEntries(class_2378.field_11145), modEntries(class_2378.field_11143));
    }

    private static <T> long modEntries(class_2378<T> registry) {
        long count = 0;
        for (T entry : registry) {
            if (!registry.method_10221(entry).method_12836().equals("minecraft")) {
                count++;
            }
        }
        return count;
    }

    /** Ticks the game once: the server, then the client's frame when there is a client. */
    public static void tick(MinecraftServer server, class_310 client) {
        server.tick();
        if (client != null) {
            client.frame();
        }
    }

    /** Runs the console: each line is a command for the server, then the game ticks; "stop" or the end of input saves. */
    public static void runConsole(MinecraftServer server, class_310 client, BufferedReader in) throws IOException {
        for (int i = 0; i < START_TICKS; i++) {
            tick(server, client);
        }
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.equals("stop") || line.equals("/stop")) {
                break;
            }
            if (!line.isEmpty()) {
                server.executeCommand(line);
            }
            tick(server, client);
        }
        server.save();
    }

    public static void main(String[] args) throws IOException {
        boolean dedicated = args.length > 0 && args[0].equals("server");
        File gameDir = new File("").getAbsoluteFile();
        MinecraftServer server;
        class_310 client = null;
        if (dedicated) {
            server = startServer(gameDir, LEVEL_NAME);
        } else {
            client = startClient(gameDir, LEVEL_NAME);
            server = client.method_1576();
        }
        runConsole(server, client, new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
        System.exit(0);
    }
}
