/*
 * Base class for summoned spirits that keeps each summon's home position and range in its saved
 * tag and shares one tempt ingredient. method_5652 writes homeX, homeY, homeZ and range after the
 * superclass data. method_5749 reads the same keys back and hands them to method_18408, so the key
 * names in both methods must match.
 */
package me.alnevia.demesne.entity;

import me.alnevia.demesne.item.DemItems;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;

public abstract class AbstractSummonEntity extends class_1321 implements SpiritSummon {
	
	protected AbstractSummonEntity(class_1299<? extends class_1321> entityType, class_1937 world) {
		super(entityType, world);
	}
	
	public class_1296 method_5613(class_1296 ageableEntity) {
		return null;
	}
	
	public boolean method_5931(class_1657 player) {
		return false;
	}
	
	@Override
    public void method_5652(class_2487 compoundTag) { // writes to compoundTag
    	super.method_5652(compoundTag);
    	
    	//Home
        final class_2338 home = this.method_18412();
        compoundTag.method_10569("homeX", home.method_10263());
        compoundTag.method_10569("homeY", home.method_10264());
        compoundTag.method_10569("homeZ", home.method_10260());
        
        //Range
        compoundTag.method_10548("range", this.method_18413());
	}
	
	@Override
	public void method_5749(class_2487 compoundTag) { // reads from compoundTag
		super.method_5749(compoundTag);
		
		//Home
		class_2338 home = new class_2338(compoundTag.method_10550("homeX"), compoundTag.method_10550("homeY"),
				compoundTag.method_10550("homeZ"));
		
		//Range
		float range = compoundTag.method_10583("range");
		
		// The float range is truncated on load, so a saved 7.5 comes back as 7.
		this.method_18408(home, (int) range);
	}
	
	/**
	 * Built once when the class loads, from DemItems.SPIRIT_LURE; SpiritWolfEntity passes it to
	 * its class_1391 goal.
	 */
	protected static class_1856 TEMPT_INGREDIENT = class_1856.method_8091(new class_1935[]{DemItems.SPIRIT_LURE});
}
