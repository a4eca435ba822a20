/*
 * Creates eight sound events under the demesne namespace, registers them and keeps them in static
 * fields. The fields stay null until initialize runs, so any code that reads them must run after
 * that call.
 */
package me.alnevia.demesne.init;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class DemSounds {

	public static class_3414 ALTAR_CREATED;
	public static class_3414 ALTAR_FAILED;
	public static class_3414 LINK_FAILED;
	public static class_3414 LINK_SUCCEEDED;
	public static class_3414 RITUAL_COMPLETED;
	public static class_3414 RITUAL_FAILED;
	public static class_3414 GNOME_HURT;
	public static class_3414 GNOME_AMBIENT;
	
	public static void initialize() {
		ALTAR_CREATED = register("altar_created");
		ALTAR_FAILED = register("altar_failed");
		LINK_FAILED = register("link_failed");
		LINK_SUCCEEDED = register("link_succeeded");
		RITUAL_COMPLETED = register("ritual_completed");
		RITUAL_FAILED = register("ritual_failed");
		GNOME_HURT = register("gnome_hurt");
		GNOME_AMBIENT = register("gnome_ambient");
	}

	/**
	 * The same class_2960 id serves as both the registry key and the sound event's own id.
	 */
	private static class_3414 register(String name) {
		class_2960 id = new class_2960("demesne", name);
		return class_2378.method_10230(class_2378.field_11156, id, new class_3414(id));
	}
}
