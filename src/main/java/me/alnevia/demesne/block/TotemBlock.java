/*
 * Defines a stackable totem block carrying a TYPE property of TotemTypeEnum that defaults to
 * DEFAULT. method_9558 accepts a position only when the block below is a MarbleAltarBlock or
 * another TotemBlock, so totems build upward from an altar. When one is replaced by
 * class_2246.field_10124, each DemBlocks.TOTEM on the two-by-two footprint around the chunk center
 * is reset to its default state, and the first AltarEntity found in the chunk is told to
 * removeTotem for the lost TYPE.
 */
package me.alnevia.demesne.block;

import me.alnevia.demesne.block.entity.AltarEntity;
import me.alnevia.demesne.lib.TotemTypeEnum;
import me.alnevia.demesne.util.DemHelper;

import net.fabricmc.fabric.api.block.FabricBlockSettings;
import net.minecraft.class_1937;
import net.minecraft.class_1941;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3614;

public class TotemBlock extends class_2248 {

	public TotemBlock() {
		super(FabricBlockSettings.of(class_3614.field_15914)
				.strength(2f, 6f)
				.build());
		
		this.method_9590(this.field_10647.method_11664().method_11657(TYPE, TotemTypeEnum.DEFAULT));
	}
	
	public static final class_2754<TotemTypeEnum> TYPE = class_2754.method_11850("type", TotemTypeEnum.class);
	
    @Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    	builder.method_11667(TYPE);
    }
	
	@Override
	public boolean method_9558(class_2680 blockState, class_1941 viewableWorld, class_2338 blockPos) {
		return viewableWorld.method_8320(blockPos.method_10074()).method_11614() instanceof MarbleAltarBlock 
				|| viewableWorld.method_8320(blockPos.method_10074()).method_11614() instanceof TotemBlock;
	}
	
	@Override
	public void method_9536(class_2680 oldState, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		super.method_9536(oldState, world, pos, newState, moved);
		if(newState.method_11614() == class_2246.field_10124) { //this totem has been destroyed: time to reset
			class_2338 centerPos = DemHelper.getChunkCenter(world, pos);
			convertToBlank(world, centerPos);
			convertToBlank(world, centerPos.method_10069(0, 0, 1));
			convertToBlank(world, centerPos.method_10069(-1, 0, 1));
			convertToBlank(world, centerPos.method_10069(-1, 0, 0));

			// Scans the chunk's block entities in map order and returns after the first
			// AltarEntity; if there is none, no totem is removed.
			for(class_2586 blockEntity : world.method_8500(pos).method_12214().values()) {
				if(blockEntity instanceof AltarEntity) {
					((AltarEntity)blockEntity).removeTotem(oldState.method_11654(TYPE));
					return;
				}
			}
		}
	}
	
	/** Helper method that converts a totem to a blank state. */
	public void convertToBlank(class_1937 world, class_2338 totemPos) {
		class_2680 oldState = world.method_8320(totemPos);
		// Positions holding other blocks are left alone, and a totem there gets its full default
		// state, so TYPE returns to DEFAULT.
		if(oldState.method_11614() == DemBlocks.TOTEM) 
			world.method_8652(totemPos, DemBlocks.TOTEM.method_9564(), 2);
	}

}
