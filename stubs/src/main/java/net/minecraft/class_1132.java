// Stand-in for Minecraft 1.14.4's net.minecraft.server.integrated.IntegratedServer (intermediary class_1132), written for this project.
package net.minecraft;

import java.io.File;

import com.google.gson.JsonElement;

/** The server inside the client: its worlds are saved under the game folder's saves/. */
public class class_1132 extends net.minecraft.server.MinecraftServer {
    private final class_310 client;

    public class_1132(class_310 client, File gameDirectory, String levelName) {
        super(gameDirectory, levelName, false);
        this.client = client;
    }

    public class_310 getClient() {
        return client;
    }

    @Override
    public File getWorldDirectory() {
        return new File(new File(getRunDirectory(), "saves"), method_3865());
    }

    /** loadWorld: the integrated server's own, which does not call the dedicated server's (as in the game). */
    @Override
    protected void method_3735(String levelName, String serverName, long seed, class_1942 generatorType, JsonElement generatorSettings) {
        createWorld(seed);
    }
}
