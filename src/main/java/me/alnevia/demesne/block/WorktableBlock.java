/*
 * Defines a directional worktable block with FACING and LIT, a WorktableEntity holding its items,
 * and a 9-unit-tall outline. method_9534 maps a click on the top face to one of six slots through
 * getSlot, whose regions rotate with FACING. It then either moves the single item in that slot
 * into an empty hand or places one item from the hand into an empty slot. When the block at pos
 * changes type, method_9536 drops the entity's contents before handing on to super.
 */
package me.alnevia.demesne.block;

import me.alnevia.demesne.block.entity.WorktableEntity;

import net.fabricmc.fabric.api.block.FabricBlockSettings;
import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2459;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3614;
import net.minecraft.class_3726;
import net.minecraft.class_3965;

public class WorktableBlock extends class_2237 {
	
	public WorktableBlock() { 
		super(FabricBlockSettings.of(class_3614.field_15932)
				.strength(1f, 4f)
				.build());
		
		// The default faces class_2350.field_11043 and is unlit, using the two properties added in
		// method_9515.
		this.method_9590(this.field_10647.method_11664()
				.method_11657(FACING, class_2350.field_11043)
				.method_11657(LIT, false));
	}
	
	@Override //implements BlockEntityProvider
	public class_2586 method_10123(class_1922 view) { return new WorktableEntity(); }
	
	@Override
	public class_2464 method_9604(class_2680 blockState) { return class_2464.field_11458; }
	@Override
	public class_1921 method_9551() { return class_1921.field_9174; }

    public class_2680 method_9605(class_1750 itemPlacementContext) {
        // FACING comes from method_10153 of the context's direction, and LIT keeps its default
        // false.
        return this.method_9564().method_11657(FACING, itemPlacementContext.method_8042().method_10153());
    }
	
	@Override
	public class_2680 method_9598(class_2680 blockState, class_2470 blockRotation) {
		return blockState.method_11657(FACING, blockRotation.method_10503(blockState.method_11654(FACING)));
	}
	
	@Override
	public class_2680 method_9569(class_2680 blockState, class_2415 blockMirror) {
		return blockState.method_11626(blockMirror.method_10345(blockState.method_11654(FACING)));
	}
	
	
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> stateFactoryBuilder) {
        stateFactoryBuilder.method_11667(FACING, LIT);
	}
	
	@Override
	public boolean method_9579(class_2680 state, class_1922 view, class_2338 pos){
		return true;
	}
	@Override
	public boolean method_9521(class_2680 state, class_1922 view, class_2338 pos){
		return false;
	}
	
	public static void toggleActive(class_1937 world, class_2338 pos, Boolean lit) {
		// Sets LIT to the given value rather than flipping it; setActive below does exactly the
		// same.
		world.method_8652(pos, world.method_8320(pos).method_11657(LIT, lit), 2);
	}
	
	public static void setActive(class_1937 world, class_2338 pos, Boolean lit) {
		world.method_8652(pos, world.method_8320(pos).method_11657(LIT, lit), 2);
	}
	
	@Override
	public void method_9536(class_2680 oldState, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		// Only a change in the method_11614 value drops items, so state changes that keep the same
		// block, such as LIT, keep the contents; this runs before super so the entity is read at
		// pos first.
		if(oldState.method_11614() != newState.method_11614()) {
			class_2586 blockEntity = world.method_8321(pos);
			if(blockEntity instanceof WorktableEntity) {
				class_1264.method_5451(world, pos, (class_1263)blockEntity);
				world.method_8455(pos, this);
			}
		}
		super.method_9536(oldState, world, pos, newState, moved);
	}
	
	@Override
	public boolean method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
		if(hand == class_1268.field_5808) {
			// The cast expects a WorktableEntity at pos, and the FACING read from the world picks
			// the slot layout.
			WorktableEntity worktable = (WorktableEntity)world.method_8321(pos);
			class_2350 facing = world.method_8320(pos).method_11654(FACING);
			
			int slot = -1; //use -1 as invalid index (0 is a valid slot number)
			class_243 vec = hitResult.method_17784();
			// After subtracting the block origin, each axis runs from 0 to 1; for example, a hit
			// at x 10.75 on a block at x 10 gives 0.75.
			vec = vec.method_1023(pos.method_10263(), pos.method_10264(), pos.method_10260()); //hit position relative to the block
			if(hitResult.method_17780() == class_2350.field_11036) { //prevent input when side of table is hit
				slot = getSlot(facing, vec);
			}
			
			// A full hand on a full slot, or an empty hand on an empty slot, matches neither
			// branch and returns false.
			if(slot != -1) { //removing an item from the table
				if(player.method_5998(hand).method_7960() && !worktable.method_5438(slot).method_7960()) {
					if(!world.field_9236) {
						player.method_7270(worktable.method_5438(slot).method_7972());
						worktable.method_5441(slot);
					}
					return true;
				} else if(!player.method_5998(hand).method_7960() && worktable.method_5438(slot).method_7960()) { //placing item in table
					// Only a one-item copy is offered to method_5437 and stored, and the held
					// stack loses one item, so each click moves exactly one item.
					class_1799 input = player.method_5998(hand).method_7972();
					input.method_7939(1);
					if(worktable.method_5437(slot, input)) {
						if(!world.field_9236) {
							worktable.method_5447(slot, input);
							player.method_5998(hand).method_7934(1);
						}
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/** the following makes the table 9 pixels tall. */
	@Override
	public class_265 method_9530(class_2680 blockState, class_1922 blockView, class_2338 blockPos, class_3726 entityContext) {
		return method_9541(0d, 0d, 0d, 16d, 9d, 16d);
	}
	
	/* Helper method for getting the slot from the player's hit position */
	private static int getSlot(class_2350 facing, class_243 hit) {
		// Starts at -1, so facings not listed in the switch and hits in the gaps between regions
		// return no slot.
		int slot = -1;
		switch(facing) {
		// Slots 1 to 4 form a row of 0.2-wide bands at z below 0.4, slot 5 sits at mid x past z
		// 0.5, and slot 0 takes the corner past 0.6 on both axes; for example, x 0.8, z 0.2 gives
		// slot 1, while x 0.35, z 0.45 matches nothing.
		case field_11043:
			if(hit.field_1352 > 0.6d && hit.field_1350 > 0.6d) {//slot 0
				slot = 0;
			} else if(hit.field_1352 > 0.7d && hit.field_1352 < 0.9d && hit.field_1350 < 0.4d) { //slot 1
				slot = 1;
			} else if(hit.field_1352 > 0.5d && hit.field_1352 < 0.7d && hit.field_1350 < 0.4d) { //slot 2
				slot = 2;
			} else if(hit.field_1352 > 0.3d && hit.field_1352 < 0.5d && hit.field_1350 < 0.4d) { //slot 3
				slot = 3;
			} else if(hit.field_1352 > 0.1d && hit.field_1352 < 0.3d && hit.field_1350 < 0.4d) { //slot 4
				slot = 4;
			} else if(hit.field_1352 > 0.4d && hit.field_1352 < 0.6d && hit.field_1350 > 0.5d) { //slot 5
				slot = 5;
			}
			break;
		case field_11035:
			// The slot 0 test stands apart from the else-if chain, but its region never overlaps
			// the chain's, so at most one slot is set; for example, x 0.2, z 0.8 gives slot 1.
			if(hit.field_1352 < 0.4d && hit.field_1350 < 0.4d) { //slot 0
				slot = 0;
			} if(hit.field_1352 > 0.7d && hit.field_1352 < 0.9d && hit.field_1350 > 0.6d) { //slot 4
				slot = 4;
			} else if(hit.field_1352 > 0.5d && hit.field_1352 < 0.7d && hit.field_1350 > 0.6d) { //slot 3
				slot = 3;
			} else if(hit.field_1352 > 0.3d && hit.field_1352 < 0.5d && hit.field_1350 > 0.6d) { //slot 2
				slot = 2;
			} else if(hit.field_1352 > 0.1d && hit.field_1352 < 0.3d && hit.field_1350 > 0.6d) { //slot 1
				slot = 1;
			} else if(hit.field_1352 > 0.4d && hit.field_1352 < 0.6d && hit.field_1350 < 0.5d) { //slot 5
				slot = 5;
			}
			break;
		case field_11039:
			// Here z runs along the row and x sets the depth; for example, x 0.2, z 0.8 gives slot
			// 4.
			if(hit.field_1352 > 0.6d && hit.field_1350 < 0.4d) {//slot 0
				slot = 0;
			} if(hit.field_1350 > 0.7d && hit.field_1350 < 0.9d && hit.field_1352 < 0.4d) { //slot 4
				slot = 4;
			} else if(hit.field_1350 > 0.5d && hit.field_1350 < 0.7d && hit.field_1352 < 0.4d) { //slot 3
				slot = 3;
			} else if(hit.field_1350 > 0.3d && hit.field_1350 < 0.5d && hit.field_1352 < 0.4d) { //slot 2
				slot = 2;
			} else if(hit.field_1350 > 0.1d && hit.field_1350 < 0.3d && hit.field_1352 < 0.4d) { //slot 1
				slot = 1;
			} else if(hit.field_1350 > 0.4d && hit.field_1350 < 0.6d && hit.field_1352 > 0.5d) { //slot 5
				slot = 5;
			}
			break;
		case field_11034:
			// Mirrors the previous case on both axes; for example, x 0.8, z 0.8 gives slot 1.
			if(hit.field_1352 < 0.4d && hit.field_1350 > 0.6d) {//slot 0
				slot = 0;
			} if(hit.field_1350 > 0.7d && hit.field_1350 < 0.9d && hit.field_1352 > 0.6d) { //slot 1
				slot = 1;
			} else if(hit.field_1350 > 0.5d && hit.field_1350 < 0.7d && hit.field_1352 > 0.6d) { //slot 2
				slot = 2;
			} else if(hit.field_1350 > 0.3d && hit.field_1350 < 0.5d && hit.field_1352 > 0.6d) { //slot 3
				slot = 3;
			} else if(hit.field_1350 > 0.1d && hit.field_1350 < 0.3d && hit.field_1352 > 0.6d) { //slot 4
				slot = 4;
			} else if(hit.field_1350 > 0.4d && hit.field_1350 < 0.6d && hit.field_1352 < 0.5d) { //slot 5
				slot = 5;
			}
			break;
		}
		return slot;
	}
	
	public static final class_2753 FACING = class_2383.field_11177;
	public static final class_2746 LIT = class_2459.field_11446;

}
