// Stand-in for Minecraft 1.14.4's net.minecraft.client.texture.TextureManager (intermediary class_1060), written for this project.
package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds the client's textures by id. A texture asked for the first time is loaded from the class path
 * ({@code assets/<namespace>/<path>}); when that fails the game logs "Failed to load texture: &lt;id&gt;" once and
 * keeps the (unloaded) texture under the id, so later binds neither retry nor log again. The ids that failed are
 * kept in {@link #getMissingTextures()}. The block atlas ({@link class_1059#field_5275}) is registered from the start.
 */
public class class_1060 {
    private static final Logger LOGGER = LogManager.getLogger();

    private final Map<class_2960, class_1062> textures = new LinkedHashMap<>();
    private final Set<class_2960> missing = new LinkedHashSet<>();
    private final ClassLoader classLoader;

    /** A texture manager loading from the thread's context class loader (or this class's loader). */
    public class_1060() {
        this(defaultClassLoader());
    }

    public class_1060(ClassLoader classLoader) {
        this.classLoader = classLoader;
        registerTexture(class_1059.field_5275, new class_1059(class_1059.field_5275));
    }

    private static ClassLoader defaultClassLoader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return loader != null ? loader : class_1060.class.getClassLoader();
    }

    /** Binds the texture with this id, loading it first if needed. */
    public void method_4618(class_2960 id) {
        method_4619(id).method_4623();
    }

    /** The texture with this id, loaded on first use (see the class comment for failures). */
    public class_1062 method_4619(class_2960 id) {
        class_1062 texture = this.textures.get(id);
        if (texture == null) {
            ResourceTexture resource = new ResourceTexture(id);
            try {
                resource.load(this.classLoader);
            } catch (IOException e) {
                LOGGER.warn("Failed to load texture: {}", id);
                this.missing.add(id);
            }
            this.textures.put(id, resource);
            texture = resource;
        }
        return texture;
    }

    /** Registers a texture under an id, replacing any other. */
    public void registerTexture(class_2960 id, class_1062 texture) {
        this.textures.put(id, texture);
        this.missing.remove(id);
    }

    /** The ids whose texture failed to load, in the order they were first asked for. */
    public Set<class_2960> getMissingTextures() {
        return Collections.unmodifiableSet(missing);
    }

    /** The id of the texture bound now, or null when the bound texture is not one of this manager's. */
    public class_2960 getBoundTextureId() {
        int bound = GlStateManager.getBoundTexture();
        for (Map.Entry<class_2960, class_1062> entry : this.textures.entrySet()) {
            if (entry.getValue() instanceof class_1044 && ((class_1044) entry.getValue()).getGlId() == bound) {
                return entry.getKey();
            }
        }
        return null;
    }
}
