// Stand-in for Minecraft 1.14.4's net.minecraft.world.WorldSaveHandler (intermediary class_29), written for this project.
package net.minecraft;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Reads and writes a world folder: level.dat and playerdata/&lt;uuid&gt;.dat, as gzipped tags. */
public class class_29 {
    private final File worldDir;

    public class_29(File worldDir) {
        this.worldDir = worldDir;
    }

    public File getWorldDir() {
        return worldDir;
    }

    /** saveWorld: writes the level's properties. */
    public void method_136(class_31 properties) {
        method_131(properties, null);
    }

    /** saveWorld: writes the level's properties, with the single player's data when given. */
    public void method_131(class_31 properties, class_2487 playerTag) {
        class_2487 root = new class_2487();
        root.method_10566("Data", properties.toTag(playerTag));
        write(new File(worldDir, "level.dat"), root);
    }

    /** The saved properties, or null for a new world. */
    public class_31 readProperties() {
        class_2487 root = read(new File(worldDir, "level.dat"));
        return root == null ? null : new class_31(root.method_10562("Data"));
    }

    public void savePlayerData(class_1657 player) {
        write(new File(new File(worldDir, "playerdata"), player.method_5845() + ".dat"), player.method_5647(new class_2487()));
    }

    public class_2487 readPlayerData(UUID uuid) {
        return read(new File(new File(worldDir, "playerdata"), uuid + ".dat"));
    }

    /** Writes a chunk's blocks and block entities to chunks/c.&lt;x&gt;.&lt;z&gt;.dat. */
    public void saveChunk(class_2818 chunk) {
        class_1923 pos = chunk.method_12004();
        write(new File(new File(worldDir, "chunks"), "c." + pos.field_9181 + "." + pos.field_9180 + ".dat"), chunk.toTag());
    }

    /** The saved chunks' tags. */
    public java.util.List<class_2487> readChunks() {
        java.util.List<class_2487> tags = new java.util.ArrayList<>();
        File[] files = new File(worldDir, "chunks").listFiles((dir, name) -> name.endsWith(".dat"));
        if (files != null) {
            java.util.Arrays.sort(files);
            for (File file : files) {
                tags.add(read(file));
            }
        }
        return tags;
    }

    private static void write(File file, class_2487 tag) {
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) {
            tag.write(out);
        } catch (IOException e) {
            throw new IllegalStateException("Failed to save " + file, e);
        }
    }

    private static class_2487 read(File file) {
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(new FileInputStream(file)))) {
            return (class_2487) class_2520.read((byte) 10, in);
        } catch (IOException e) {
            throw new IllegalStateException("Failed to read " + file, e);
        }
    }
}
