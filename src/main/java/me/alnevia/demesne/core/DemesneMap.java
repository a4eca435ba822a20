/*
 * Keeps one static table from chunk coordinate keys to DemesneHeart records, with lookups, spacing
 * checks and JSON persistence. Keys take the form "x, z". The int overloads build them, and
 * isTooClose and closestHeart parse them back, so string keys given to addToMap must follow the
 * same form. Chunk overloads read field_9181 and field_9180 of the chunk's method_12004 value as x
 * and z. saveToJson writes the whole table to dMap.json under DemHelper.getMapDir(), and
 * loadFromJson replaces it from there.
 */
package me.alnevia.demesne.core;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.util.DemHelper;

import net.minecraft.class_2586;
import net.minecraft.class_2791;
import net.minecraft.class_2818;

@SuppressWarnings("unused")
public class DemesneMap {
	/**
	 * Static, so every instance and every static method shares one table, and each constructor
	 * replaces it. Until a constructor or setMap runs it is null, and the lookups throw
	 * NullPointerException.
	 */
	private static Map<String, DemesneHeart> map;
	
	public DemesneMap() {
		this.map = new HashMap<String, DemesneHeart>();
	}
	
	public DemesneMap(Map<String, DemesneHeart> m) {
		this.map = m;
	}
	
	public static Map<String, DemesneHeart> getMap() {
		return map;
	}
	
	public static void setMap(Map<String, DemesneHeart> m) {
		map = m;
	}
	
	public static Map<String, DemesneHeart> addToMap(String coords, DemesneHeart heart) {
		map.put(coords, heart);
		return map;
	}
	
	public static Map<String, DemesneHeart> addToMap(int x, int z, DemesneHeart heart) {
		map.put(x + ", " + z, heart);
		return map;
	}
	
	public static DemesneHeart getMapping(String coords) {
		return map.get(coords);
	}
	
	public static DemesneHeart getMapping(int x, int z) {
		return getMapping(x + ", " + z);
	}
	
	public static DemesneHeart getMapping(class_2791 chunk) {
		return getMapping(chunk.method_12004().field_9181, chunk.method_12004().field_9180);
	}
	
	public static boolean chunkHasAltar(class_2818 chunk) {
		// Block entities are scanned only for chunks that already have a heart mapping; an
		// unmapped chunk returns false even if it holds an altar.
		if (getMapping(chunk) != null) {
			for (@SuppressWarnings("rawtypes") Iterator iter = chunk.method_12214().values().iterator(); iter.hasNext();) {
				final class_2586 blockEntity = (class_2586)iter.next();
				if (blockEntity instanceof AbstractAltarEntity) {
					return true;
				}
			}
		}
		return false;
	}
	
	public static boolean isTooClose(int x, int z) {
		Set<String> keySet = map.keySet();
		Iterator iter = keySet.iterator();
		String coords;
		int x1;
		int z1;
		double distance;
		
		if (keySet.isEmpty()) {
			return false;
		}
		while (iter.hasNext()) {
			coords = (String)iter.next();
			x1 = Integer.parseInt(coords.substring(0, coords.indexOf(',')));
			// The + 2 skips the comma and the space after it, so "-3, 12" gives x1 -3 and z1 12.
			z1 = Integer.parseInt(coords.substring(coords.indexOf(',') + 2));
			distance = Math.sqrt(Math.pow((x - x1), 2) + Math.pow((z - z1), 2));
			
			// Distance is Euclidean in chunks: a key "3, 4" checked against (0, 0) gives 5, which
			// counts as too close.
			if (distance < 6) {
				return true;
			}
		}
		return false;
	}
	
	public static DemesneHeart closestHeart(int x, int z) {
		// The starting value acts as a cap, so hearts at distance 10000 or more are never chosen
		// and an empty map returns null. Ties keep the first key found.
		double closestDistance = 10000;
		DemesneHeart closest = null;
		String[] keys = map.keySet().toArray(new String[0]);
		
		for (String coords : keys) {
			int x1 = Integer.parseInt(coords.substring(0, coords.indexOf(',')));
			int z1 = Integer.parseInt(coords.substring(coords.indexOf(',') + 2));
			double distance = Math.sqrt(Math.pow((x - x1), 2) + Math.pow((z - z1), 2));
			
			if (distance < closestDistance) {
				closestDistance = distance;
				closest = DemesneMap.getMapping(coords);
			}
		}
		return closest;
	}
	
	public static DemesneHeart closestHeart(class_2791 chunk) {
		return closestHeart(chunk.method_12004().field_9181, chunk.method_12004().field_9180);
	}
	
	public static void saveToJson() {
		try {
			Gson gson = new Gson();
			File file = DemHelper.getMapDir();
			if(file == null) {
				return;
			}
			
			file = new File(file, "dMap.json");
			
			if(file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			
			try(FileWriter fw = new FileWriter(file)) {
				gson.toJson(DemesneMap.getMap(), fw);
			}
		}
		catch(JsonIOException e) {
			e.printStackTrace();
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A missing, empty or unreadable file leaves the current map unchanged. A loaded file replaces
	 * the whole map.
	 */
	public static void loadFromJson() {
		try {
			Gson gson = new Gson();
			File file = new File(DemHelper.getMapDir(), "dMap.json");
			if(file.exists()) {
				try(FileReader fr = new FileReader(file)) {
					// The TypeToken keeps the generic value type, so Gson builds DemesneHeart
					// objects instead of plain maps.
					Map<String, DemesneHeart> loadedMap = gson.fromJson(fr, new TypeToken<Map<String, DemesneHeart>>(){}.getType());
					if(loadedMap != null) {
						DemesneMap.setMap(loadedMap);
					}
				}
			}
		}
		catch(JsonParseException e) {
			e.printStackTrace();
		}
		catch(IOException e){
			e.printStackTrace();
		}
	}
}
