// Stand-in for Minecraft 1.14.4's net.minecraft.client.texture.ResourceTexture, written for this project.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * A texture read from a PNG on the class path at {@code assets/<namespace>/<path>}. {@link #load} reads the image
 * and keeps its size; a texture that failed to load (missing or unreadable file) stays unloaded.
 */
public class ResourceTexture extends class_1044 {
    private final class_2960 location;
    private boolean loaded;
    private int width;
    private int height;

    public ResourceTexture(class_2960 location) {
        this.location = location;
    }

    /** The class path resource for a texture id: {@code assets/<namespace>/<path>}. */
    public static String resourcePath(class_2960 id) {
        return "assets/" + id.method_12836() + "/" + id.method_12832();
    }

    /**
     * Reads the PNG through the given class loader.
     *
     * @throws IOException when the file is missing or is not a readable image
     */
    public void load(ClassLoader loader) throws IOException {
        String path = resourcePath(this.location);
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) {
                throw new IOException("No resource " + path);
            }
            BufferedImage image = ImageIO.read(in);
            if (image == null) {
                throw new IOException("Not an image: " + path);
            }
            this.width = image.getWidth();
            this.height = image.getHeight();
            this.loaded = true;
        }
    }

    public class_2960 getLocation() {
        return location;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
