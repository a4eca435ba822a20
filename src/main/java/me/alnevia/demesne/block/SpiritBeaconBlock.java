/*
 * Defines a block whose method_10123 returns a new SpiritBeaconEntity on every call, while
 * method_9604, method_9551, method_9579 and method_9521 each return a fixed answer whatever the
 * state, view or position.
 */
package me.alnevia.demesne.block;

import me.alnevia.demesne.block.entity.SpiritBeaconEntity;

import net.fabricmc.fabric.api.block.FabricBlockSettings;
import net.minecraft.class_1921;
import net.minecraft.class_1922;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3614;

public class SpiritBeaconBlock extends class_2237 {
	protected SpiritBeaconBlock() {
		// Settings are built once here, so every SpiritBeaconBlock shares strength 2.5F and 6f and
		// light level 10, and no state property changes them.
		super(FabricBlockSettings.of(class_3614.field_15914)
				.strength(2.5F, 6f)
				.lightLevel(10)
				.build());
	}
	
	@Override //implements BlockEntityProvider
	public class_2586 method_10123(class_1922 view) { return new SpiritBeaconEntity(); }
	
	@Override
	public class_2464 method_9604(class_2680 blockState) { return class_2464.field_11458; }
	@Override
	public class_1921 method_9551() { return class_1921.field_9174; }
	
	@Override
	public boolean method_9579(class_2680 state, class_1922 view, class_2338 pos){
		return true;
	}
	@Override
	public boolean method_9521(class_2680 state, class_1922 view, class_2338 pos){
		return false;
	}
}
