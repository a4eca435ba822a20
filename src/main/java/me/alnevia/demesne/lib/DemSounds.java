/*
 * Defines the mod's sound events as constants. Each is created once, when the class is first
 * loaded, from a ResourceLocation in the demesne domain.
 */
package me.alnevia.demesne.lib;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class DemSounds {
	/**
	 * The part after the colon is the sound's path within that domain, so each constant must match
	 * a sound the mod's resources define.
	 */
	public static final SoundEvent altar_created = new SoundEvent(new ResourceLocation("demesne:altar_created"));
	public static final SoundEvent altar_failed = new SoundEvent(new ResourceLocation("demesne:altar_failed"));
	
	public static final SoundEvent ritual_completed = new SoundEvent(new ResourceLocation("demesne:ritual_completed"));
	public static final SoundEvent ritual_failed = new SoundEvent(new ResourceLocation("demesne:ritual_failed"));
	
	public static final SoundEvent link_succeeded = new SoundEvent(new ResourceLocation("demesne:link_succeeded"));
	public static final SoundEvent link_failed = new SoundEvent(new ResourceLocation("demesne:link_failed"));
	
	public static final SoundEvent gnome_hurt = new SoundEvent(new ResourceLocation("demesne:gnome_hurt"));
	public static final SoundEvent gnome_ambient = new SoundEvent(new ResourceLocation("demesne:gnome_ambient"));
}
