// Stand-in for the fabric-loader API, written for this project: the game folder and the running game.
package net.fabricmc.loader.api;

import java.io.File;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private File gameDirectory = new File(".");
    private Object gameInstance;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The running MinecraftClient, or the MinecraftServer on a dedicated server. */
    public Object getGameInstance() {
        return gameInstance;
    }

    public void setGameInstance(Object gameInstance) {
        this.gameInstance = gameInstance;
    }

    public File getGameDirectory() {
        return gameDirectory;
    }

    /** The game folder's config/. */
    public File getConfigDirectory() {
        return new File(gameDirectory, "config");
    }

    public void setGameDirectory(File gameDirectory) {
        this.gameDirectory = gameDirectory;
    }
}
