package me.alnevia.demesne;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.fabricmc.loader.standin.Launcher;
import net.fabricmc.loader.standin.MixinAgent;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the game once per test JVM (surefire forks one per test class) the way the launcher
 * does: the stand-in loader's agent has woven the mixins, the mod's main and client entry points
 * run, the integrated server loads a world in a fresh folder and the player joins.
 */
public final class TestGame {
    private static class_310 client;
    private static File gameDir;

    private TestGame() {
    }

    /** A fresh game folder under target/, with the given config file text when not null. */
    public static File newGameDir(String config) {
        try {
            File dir = Files.createTempDirectory(new File("").getAbsoluteFile().toPath(), "game").toFile();
            if (config != null) {
                File file = new File(dir, "config/DemConfigFile.json5");
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
            }
            return dir;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The client game, started on first use with the default config. */
    public static synchronized class_310 client() {
        return client(null);
    }

    /** The client game, started on first use with the given config text (null: the mod writes its defaults). */
    public static synchronized class_310 client(String config) {
        if (client == null) {
            if (MixinAgent.getSide() == null) {
                throw new IllegalStateException("The tests need the stand-in loader's agent (see pom.xml)");
            }
            gameDir = newGameDir(config);
            client = Launcher.startClient(gameDir, Launcher.LEVEL_NAME);
        }
        return client;
    }

    /**
     * Starts a new client on the same game folder and world, as when the game is opened again (save the world first to
     * keep what it holds; in this JVM the mod's entry points do not run a second time).
     */
    public static synchronized class_310 restart() {
        client = Launcher.startClient(gameDir, Launcher.LEVEL_NAME);
        return client;
    }

    public static MinecraftServer server() {
        return client().method_1576();
    }

    public static class_3218 world() {
        return server().getWorld();
    }

    public static class_638 clientWorld() {
        return client().field_1687;
    }

    public static class_3222 player() {
        return server().getPlayers().get(0);
    }

    public static class_746 clientPlayer() {
        return client().field_1724;
    }

    /** Runs the game for the given number of ticks: the server, then the client's frame. */
    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            Launcher.tick(server(), client());
        }
    }

    public static void set(class_2338 pos, class_2680 state) {
        world().method_8652(pos, state, 3);
    }
}
