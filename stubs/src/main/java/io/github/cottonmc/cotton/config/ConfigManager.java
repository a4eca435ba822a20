// Stand-in for cotton (config and commons, 1.14 line), written for this project: only what the mod calls.
package io.github.cottonmc.cotton.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.api.SyntaxError;

import io.github.cottonmc.cotton.config.annotations.ConfigFile;

/** Reads a config class from config/&lt;name&gt;&lt;extension&gt;, writing the defaults when the file is missing. */
public class ConfigManager {

    public static <T> T loadConfig(Class<T> type) {
        ConfigFile annotation = type.getAnnotation(ConfigFile.class);
        if (annotation == null) {
            throw new IllegalArgumentException(type + " has no @ConfigFile");
        }
        File file = new File(FabricLoader.getInstance().getConfigDirectory(), annotation.name() + annotation.extension());
        Jankson jankson = Jankson.builder().build();
        try {
            if (file.exists()) {
                JsonObject json = jankson.load(file);
                T loaded = jankson.fromJson(json, type);
                if (loaded != null) {
                    return loaded;
                }
            }
            T defaults = type.getDeclaredConstructor().newInstance();
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), jankson.toJson(defaults).toJson(true, true).getBytes(StandardCharsets.UTF_8));
            return defaults;
        } catch (IOException | SyntaxError e) {
            throw new RuntimeException("Failed to load config " + file, e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Config class " + type + " needs a no-argument constructor", e);
        }
    }
}
