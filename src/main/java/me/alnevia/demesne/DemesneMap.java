/*
 * Keeps one static map, shared by every instance and caller, from chunk keys of the form "x, z" to
 * DemesneHeart records, and answers lookups, altar checks, spacing tests and nearest-heart
 * searches over it. The constructors and setMap replace that shared map, and loadFromJson does so
 * from dMap.json in the proxy's map directory, which saveToJson writes. DemEventHandler calls load
 * and save on dimension 0 world events. The map must be set before any other method is used, since
 * the field starts out null.
 */
package me.alnevia.demesne;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import me.alnevia.demesne.tileentity.AbstractAltarTile;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.chunk.Chunk;

public class DemesneMap {
    private static Map<String,DemesneHeart> map;

    public DemesneMap() {
        map = new HashMap<>();
    }

    public DemesneMap(Map<String,DemesneHeart> m) {
        map = m;
    }

    public static Map<String,DemesneHeart> getMap() {
        return map;
    }

    public static void setMap(Map<String,DemesneHeart> m) {
        map = m;
    }

    public static Map<String,DemesneHeart> addToMap(String coords, DemesneHeart heart) {
        map.put(coords, heart);
        return map;
    }

    /**
     * Builds the key as x, comma, space, z, e.g. "-3, 12"; keys added through the String form must
     * match it for the parsers below.
     */
    public static Map<String,DemesneHeart> addToMap(int x, int z, DemesneHeart heart) {
        map.put(x + ", " + z, heart);
        return map;
    }

    public static DemesneHeart getMapping(String coords) {
        return map.get(coords);
    }

    public static DemesneHeart getMapping(int x, int z) {
        return map.get(x + ", " + z);
    }

    public static DemesneHeart getMapping(Chunk chunk) {
        return map.get(chunk.field_76635_g + ", " + chunk.field_76647_h);
    }

    public static boolean chunkHasAltar(Chunk chunk) {
        // An unmapped chunk returns false without scanning; a mapped one is true only if some tile
        // entity in it is an AbstractAltarTile.
        if (getMapping(chunk.field_76635_g, chunk.field_76647_h) != null) {
            for (TileEntity te : chunk.func_177434_r().values()) {
                if (te instanceof AbstractAltarTile) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isTooClose(int x, int z) {
        // True if any mapped heart lies within 6 chunks of the given chunk
        Set<String> keySet = map.keySet();
        Iterator iter = keySet.iterator();

        if (keySet.isEmpty()) {
            return false;
        }

        while (iter.hasNext()) {
            String coords = (String) iter.next();
            // Splits the key at the comma and skips the following space, so "-3, 12" yields -3 and
            // 12; a key in any other form throws NumberFormatException.
            int x1 = Integer.parseInt(coords.substring(0, coords.indexOf(',')));
            int z1 = Integer.parseInt(coords.substring(coords.indexOf(',') + 2));
            double distance = Math.sqrt(Math.pow(x - x1, 2) + Math.pow(z - z1, 2));
            // Euclidean distance in chunks, strictly under 6: from (0, 0), a heart at (3, 5) is
            // 5.83 away and too close, one at (4, 5) is 6.40 away and not.
            if (distance < 6) {
                return true;
            }
        }
        return false;
    }

    public static DemesneHeart closestHeart(int x, int z) {
        double  distance,
                closestDistance = 10000;
        DemesneHeart closest = null;

        // Iterates over a copy of the keys; only a strictly smaller distance replaces the best, so
        // ties keep the first one met, and null comes back when the map is empty or every heart is
        // 10000 chunks or more away.
        for (String coords : map.keySet().toArray(new String[0])) {
            int x1 = Integer.parseInt(coords.substring(0, coords.indexOf(',')));
            int z1 = Integer.parseInt(coords.substring(coords.indexOf(',') + 2));

            distance = Math.sqrt(Math.pow(x - x1, 2) + Math.pow(z - z1, 2));

            if (distance < closestDistance) {
                closestDistance = distance;
                closest = getMapping(coords);
            }
        }

        return closest;
    }

    public static DemesneHeart closestHeart(Chunk chunk) {
        return closestHeart(chunk.field_76635_g, chunk.field_76647_h);
    }

    public static void saveToJson() {
        try {
            Gson gson = new Gson();
            File file = new File(Demesne.proxy.getMapDir(), "dMap.json");
            // Parent directories are created first so the FileWriter can open the file; write
            // failures are printed and not rethrown, so the caller never learns of them.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            FileWriter fw = new FileWriter(file);
            gson.toJson(Demesne.map.getMap(), fw);
            fw.close();
        }
        catch (JsonIOException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadFromJson() {
        try {
            Gson gson = new Gson();
            File file = new File(Demesne.proxy.getMapDir(), "dMap.json");
            // With no file present, or an empty or malformed one, the current map is kept
            // unchanged.
            if (file.exists()) {
                FileReader fr = new FileReader(file);
                try {
                    Map<String,DemesneHeart> loadedMap = gson.fromJson(fr, new TypeToken<Map<String,DemesneHeart>>() {}.getType());
                    if (loadedMap != null)
                        map = loadedMap;
                } finally {
                    fr.close();
                }
            }
        }
        catch (JsonIOException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void sendMapToClient() {

    }
}
