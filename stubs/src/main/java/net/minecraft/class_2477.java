// Stand-in for Minecraft 1.14.4's net.minecraft.util.Language (intermediary class_2477), written for this project.
package net.minecraft;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The English (en_us) translations: every assets/&lt;namespace&gt;/lang/en_us.json on the class
 * path, read once into one shared map (for a key in several files, the first found wins).
 */
public class class_2477 {
    private static final Logger LOGGER = LogManager.getLogger();
    private static class_2477 instance;

    private final Map<String, String> translations;

    protected class_2477(Map<String, String> translations) {
        this.translations = translations;
    }

    /** The shared language, read from the class path on first use. */
    public static synchronized class_2477 getInstance() {
        if (instance == null) {
            instance = load(ClassPathResources.defaultLoader());
        }
        return instance;
    }

    /** Reads the language files again (e.g. after more jars joined the class path). */
    public static synchronized void reload() {
        instance = load(ClassPathResources.defaultLoader());
    }

    private static class_2477 load(ClassLoader loader) {
        Map<String, String> translations = new HashMap<>();
        for (Map.Entry<class_2960, URL> file : ClassPathResources.find(loader, "assets", "lang", ".json").entrySet()) {
            if (!"en_us".equals(file.getKey().method_12832())) {
                continue;
            }
            try {
                JsonObject json = class_3518.asObject(ClassPathResources.readJson(file.getValue()), "language file");
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    translations.putIfAbsent(entry.getKey(), class_3518.asString(entry.getValue(), entry.getKey()));
                }
            } catch (Exception e) {
                LOGGER.error("Couldn't read language file {}: {}", file.getValue(), e.toString());
            }
        }
        return new class_2477(translations);
    }

    /** The English text of key, or the key itself when there is none. */
    public String translate(String key) {
        String text = translations.get(key);
        return text != null ? text : key;
    }

    public boolean hasTranslation(String key) {
        return translations.containsKey(key);
    }
}
