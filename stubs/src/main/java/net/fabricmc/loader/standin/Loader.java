// Stand-in for the Fabric loader, written for the Demesne project (not Fabric's own code):
// reads every fabric.mod.json on the class path and runs its entrypoints.
package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Loader {
    private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();

    private static boolean mainDone;
    private static boolean clientDone;
    private static Throwable failure;

    private Loader() {
    }

    /**
     * Runs the "main" entrypoints of every fabric.mod.json on the class path, then, when client is true,
     * the "client" ones. Each kind runs at most once per JVM: later calls do nothing more (a later call
     * with client true after a first one with false still runs the client entrypoints). If an
     * entrypoint failed, later calls throw again instead of half-initialising twice.
     */
    public static synchronized void start(boolean client) {
        if (failure != null) {
            throw new IllegalStateException("an earlier Loader.start failed", failure);
        }
        try {
            if (!mainDone) {
                mainDone = true;
                for (String name : entrypoints("main")) {
                    create(name, ModInitializer.class).onInitialize();
                }
            }
            if (client && !clientDone) {
                clientDone = true;
                for (String name : entrypoints("client")) {
                    create(name, ClientModInitializer.class).onInitializeClient();
                }
            }
        } catch (RuntimeException | Error e) {
            failure = e;
            throw e;
        }
    }

    private static List<String> entrypoints(String kind) {
        List<String> names = new ArrayList<>();
        for (JsonObject mod : modJsons()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            JsonArray list = entrypoints == null ? null : entrypoints.getAsJsonArray(kind);
            if (list == null) {
                continue;
            }
            for (JsonElement entry : list) {
                names.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
            }
        }
        return names;
    }

    private static <T> T create(String className, Class<T> type) {
        try {
            Class<?> c = Class.forName(className, true, LOADER);
            if (!type.isAssignableFrom(c)) {
                throw new IllegalStateException("entrypoint " + className + " does not implement " + type.getName());
            }
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            return type.cast(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not create entrypoint " + className, e);
        }
    }

    /** Every fabric.mod.json on the system class path, in class path order (also used by MixinAgent). */
    static List<JsonObject> modJsons() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            Set<String> seen = new LinkedHashSet<>();
            Enumeration<URL> urls = LOADER.getResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (!seen.add(url.toString())) {
                    continue;
                }
                try (InputStream in = url.openStream();
                     Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                } catch (RuntimeException e) {
                    throw new IllegalStateException("bad fabric.mod.json: " + url, e);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("could not read fabric.mod.json", e);
        }
        return mods;
    }
}
