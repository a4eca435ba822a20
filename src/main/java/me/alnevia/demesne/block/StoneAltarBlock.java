/*
 * Defines a directional altar block with FACING and ACTIVE whose interaction and removal logic act
 * on a shared group rather than on the clicked position alone. method_9534 always addresses the
 * AbstractAltarEntity at DemHelper.getChunkCenter for pos, so every altar block in that group
 * reads and writes the same slot 0. method_9593 passes super's value through only while ACTIVE is
 * true. When the block is replaced by class_2246.field_10124, method_9536 writes that new state
 * over a two-by-two footprint anchored at the same center.
 */
package me.alnevia.demesne.block;

import me.alnevia.demesne.block.entity.AbstractAltarEntity;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.util.DemHelper;

import net.fabricmc.fabric.api.block.FabricBlockSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3614;
import net.minecraft.class_3965;

public class StoneAltarBlock extends class_2248 {
	public StoneAltarBlock() {
		super(FabricBlockSettings.of(class_3614.field_15914)
				.lightLevel(15)
				.strength(20.0F, 100.0F)
				.build());
		
		// The default faces class_2350.field_11039 with ACTIVE false, and both properties are the
		// ones declared in method_9515.
		this.method_9590(this.field_10647.method_11664()
				.method_11657(FACING, class_2350.field_11039)
				.method_11657(ACTIVE, false));
	}
	
	public class_2680 method_9605(class_1750 itemPlacementContext) {
        // Only FACING is taken from the context's direction, through method_10153, so ACTIVE keeps
        // its default false.
        return this.method_9564().method_11657(FACING, itemPlacementContext.method_8042().method_10153());
    }
	
	@Override
	public class_2464 method_9604(class_2680 blockState) { return class_2464.field_11458; }
	
	public class_2680 method_9598(class_2680 blockState, class_2470 blockRotation) {
		return blockState.method_11657(FACING, blockRotation.method_10503(blockState.method_11654(FACING)));
	}
	
	public class_2680 method_9569(class_2680 blockState, class_2415 blockMirror) {
		return blockState.method_11626(blockMirror.method_10345(blockState.method_11654(FACING)));
	}
	
	
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> stateFactoryBuilder) {
        stateFactoryBuilder.method_11667(FACING, ACTIVE);
	}
	
	@Override
    public class_1921 method_9551() {
        return class_1921.field_9174;
    }
	
	@Override
	public boolean method_9579(class_2680 state, class_1922 view, class_2338 pos){
		return true;
	}
	@Override
	public boolean method_9521(class_2680 state, class_1922 view, class_2338 pos){
		return false;
	}
	
	@Override
	public int method_9593(class_2680 state) {
		// An inactive altar returns 0 whatever super would give.
		return state.method_11654(ACTIVE) ? super.method_9593(state) : 0;
	}
	
	public static void setActive(class_1937 world, class_2338 pos, class_2680 state) {
		// method_11572 flips ACTIVE on the passed state, not on the world's current one, so two
		// calls with the same state write the same value.
		world.method_8501(pos, state.method_11572(ACTIVE));
	}
	
	@Override
	public boolean method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
		if(hand == class_1268.field_5808) {
			// Holding DemItems.DOWSING_ORB skips both branches and falls through to false.
			if(!(player.method_5998(hand).method_7909() == DemItems.DOWSING_ORB)) {
				AbstractAltarEntity blockEntity = (AbstractAltarEntity)world.method_8321(DemHelper.getChunkCenter(world, pos));
				// Works on a one-item copy so the checks below never touch the held stack; one
				// item is taken from the real stack only inside the field_9236 false branch.
				class_1799 stack = player.method_5998(hand).method_7972();
				stack.method_7939(1);
				
				if(!stack.method_7960() && blockEntity.method_5442() && blockEntity.method_5437(0, stack)) { //place
					if(!world.field_9236) {
						blockEntity.method_5447(0, stack);
						player.method_5998(hand).method_7934(1);
					}
					// Pitch is (a - b) * 1.4 + 2 for two nextFloat draws in [0,1), so it lies
					// between 0.6 and 3.4; for example 0.7 and 0.2 give 2.7.
					world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15250, 0.2F, ((world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 1.4f) + 2.0f);
					return true;
					
				} else if(player.method_5998(hand).method_7960() && !blockEntity.method_5442()) { //remove
					if(!world.field_9236) {
						player.method_7270(blockEntity.method_5438(0).method_7972());
						blockEntity.method_5441(0);
					}
					world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15250, 0.2F, ((world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 1.4f) + 2.0f);
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public void method_9536(class_2680 oldState, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		super.method_9536(oldState, world, pos, newState, moved);
		if(newState.method_11614() == class_2246.field_10124) { //block has been destroyed: time to reset
			class_2338 centerPos = DemHelper.getChunkCenter(world, pos);
			// Each write uses flag 2, and the offsets (0,0), (0,+1), (-1,+1) and (-1,0) in x and z
			// cover the group around the center.
			world.method_8652(centerPos, newState, 2);
			world.method_8652(centerPos.method_10069(0, 0, 1), newState, 2);
			world.method_8652(centerPos.method_10069(-1, 0, 1), newState, 2);
			world.method_8652(centerPos.method_10069(-1, 0, 0), newState, 2);
		}
	}
	
	public static final class_2753 FACING = class_2383.field_11177;
	public static final class_2746 ACTIVE = class_2746.method_11825("active");
}
