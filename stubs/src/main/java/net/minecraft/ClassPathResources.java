// Stand-in helper for Minecraft 1.14.4's data and asset pack loading (no single Minecraft class; the game reads its resource and data packs), written for this project.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Finds the game's data and asset files on the class path, in folders and jars alike: every
 * {@code <top>/<namespace>/<folder>/<path><suffix>} (top is "data" or "assets"), named by the id
 * {@code namespace:path}. Class path order decides; the first file found for an id wins.
 */
public final class ClassPathResources {
    private ClassPathResources() {
    }

    /** The thread's context class loader, else the one that loaded the game. */
    public static ClassLoader defaultLoader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return loader != null ? loader : ClassPathResources.class.getClassLoader();
    }

    /** Every matching file, id -> URL, in class path order. */
    public static Map<class_2960, URL> find(ClassLoader loader, String top, String folder, String suffix) {
        Map<class_2960, URL> found = new LinkedHashMap<>();
        for (Root root : roots(loader, top)) {
            try {
                root.collect(top, folder, suffix, found);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + root + ": " + e, e);
            }
        }
        return found;
    }

    /** Reads a JSON file. */
    public static JsonElement readJson(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        connection.setUseCaches(false);
        try (InputStream in = connection.getInputStream();
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    /** The folders and jars holding a {@code top} folder: those the loader reports, then the class path's. */
    private static List<Root> roots(ClassLoader loader, String top) {
        Set<String> seen = new LinkedHashSet<>();
        List<Root> roots = new ArrayList<>();
        try {
            List<URL> urls = new ArrayList<>(Collections.list(loader.getResources(top)));
            urls.addAll(Collections.list(loader.getResources(top + "/")));
            for (URL url : urls) {
                Root root = Root.of(url, top);
                if (root != null && seen.add(root.key())) {
                    roots.add(root);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot list " + top + " resources: " + e, e);
        }
        for (File file : classPathEntries()) {
            Root root = null;
            if (file.isDirectory() && new File(file, top).isDirectory()) {
                root = new Root(file.toPath(), null);
            } else if (file.isFile() && file.getName().endsWith(".jar")) {
                root = new Root(null, file);
            }
            if (root != null && seen.add(root.key())) {
                roots.add(root);
            }
        }
        return roots;
    }

    /**
     * The entries of java.class.path, each followed by those its manifest's Class-Path names (as
     * in a test runner's launcher jar).
     */
    private static List<File> classPathEntries() {
        List<File> files = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (entry.isEmpty()) {
                continue;
            }
            File file = new File(entry).getAbsoluteFile();
            files.add(file);
            if (file.isFile() && file.getName().endsWith(".jar")) {
                try (JarFile jar = new JarFile(file)) {
                    Manifest manifest = jar.getManifest();
                    String manifestPath = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
                    if (manifestPath != null) {
                        for (String part : manifestPath.trim().split("\\s+")) {
                            try {
                                URL url = new URL(file.toURI().toURL(), part);
                                if ("file".equals(url.getProtocol())) {
                                    files.add(new File(url.toURI()).getAbsoluteFile());
                                }
                            } catch (IOException | URISyntaxException | IllegalArgumentException e) {
                                // not a local file: skipped
                            }
                        }
                    }
                } catch (IOException e) {
                    // unreadable jar: its own entries are still tried below
                }
            }
        }
        return files;
    }

    /** A class path folder (holding {@code top}) or a jar. */
    private static final class Root {
        private final Path folder;
        private final File jar;

        Root(Path folder, File jar) {
            this.folder = folder;
            this.jar = jar;
        }

        static Root of(URL url, String top) throws IOException {
            if ("file".equals(url.getProtocol())) {
                try {
                    Path topPath = Paths.get(url.toURI());
                    return new Root(topPath.getParent().toAbsolutePath().normalize(), null);
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
            }
            if ("jar".equals(url.getProtocol())) {
                URLConnection connection = url.openConnection();
                if (connection instanceof JarURLConnection) {
                    URL jarUrl = ((JarURLConnection) connection).getJarFileURL();
                    try {
                        return new Root(null, new File(jarUrl.toURI()).getAbsoluteFile());
                    } catch (URISyntaxException | IllegalArgumentException e) {
                        return null;
                    }
                }
            }
            return null;
        }

        String key() {
            try {
                return folder != null ? "dir:" + folder.toFile().getCanonicalPath() : "jar:" + jar.getCanonicalPath();
            } catch (IOException e) {
                return folder != null ? "dir:" + folder : "jar:" + jar;
            }
        }

        void collect(String top, String folderName, String suffix, Map<class_2960, URL> found) throws IOException {
            if (folder != null) {
                Path topPath = folder.resolve(top);
                if (!Files.isDirectory(topPath)) {
                    return;
                }
                List<Path> files;
                try (Stream<Path> walk = Files.walk(topPath)) {
                    files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
                }
                for (Path file : files) {
                    String relative = topPath.relativize(file).toString().replace(File.separatorChar, '/');
                    add(relative, folderName, suffix, file.toUri().toURL(), found);
                }
            } else {
                List<String> names = new ArrayList<>();
                try (JarFile jarFile = new JarFile(jar)) {
                    Enumeration<JarEntry> entries = jarFile.entries();
                    while (entries.hasMoreElements()) {
                        JarEntry entry = entries.nextElement();
                        if (!entry.isDirectory() && entry.getName().startsWith(top + "/")) {
                            names.add(entry.getName());
                        }
                    }
                }
                Collections.sort(names);
                String base = "jar:" + jar.toURI() + "!/";
                for (String name : names) {
                    add(name.substring(top.length() + 1), folderName, suffix, new URL(base + name), found);
                }
            }
        }

        /** relative is "namespace/folder/path+suffix". */
        private static void add(String relative, String folderName, String suffix, URL url, Map<class_2960, URL> found) {
            int slash = relative.indexOf('/');
            if (slash <= 0 || !relative.endsWith(suffix)) {
                return;
            }
            String namespace = relative.substring(0, slash);
            String rest = relative.substring(slash + 1);
            if (!rest.startsWith(folderName + "/")) {
                return;
            }
            String path = rest.substring(folderName.length() + 1, rest.length() - suffix.length());
            if (!path.isEmpty()) {
                // When an id turns up twice, the root that comes first in class path order keeps
                // it. The game's resource manager instead takes the file from the pack loaded
                // last, so there a later pack overrides an earlier one.
                found.putIfAbsent(new class_2960(namespace, path), url);
            }
        }

        @Override
        public String toString() {
            return folder != null ? folder.toString() : jar.toString();
        }
    }
}
