/*
 * A facing, lightable block backed by a ForgeEntity inventory. Its state carries FACING, set at
 * placement and kept through rotation and mirroring, and LIT, which setActive flips and which
 * gates both the light level and the client flame particles. Right-clicking with the main hand
 * moves single items: a held item goes into slot 0 of an empty inventory, and an empty hand takes
 * slot 1 from other faces, or slot 0 from the field_11036 face. When the block is replaced by a
 * different block, its inventory is dropped.
 */
package me.alnevia.demesne.block;

import java.util.Random;

import me.alnevia.demesne.block.entity.ForgeEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.block.FabricBlockSettings;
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
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2459;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3614;
import net.minecraft.class_3965;

public class ForgeBlock extends class_2237 {
	/**
	 * The default state sets FACING to class_2350.field_11043 and LIT to false; the light level of
	 * 10 from the settings applies only while lit, see method_9593.
	 */
	protected ForgeBlock() {
		super(FabricBlockSettings.of(class_3614.field_15953).strength(2.0F, 6.0F).lightLevel(10).build());
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(LIT, false));
	}
	
	@Override
	public class_2680 method_9605(class_1750 context) {
		return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
	}
	
	@Override
	public class_2464 method_9604(class_2680 blockState) {
		return class_2464.field_11458;
	}
	
	@Override
	public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
		return blockState.method_11657(FACING, rotation.method_10503(blockState.method_11654(FACING)));
	}
	
	@Override
	public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
		return blockState.method_11626(mirror.method_10345(blockState.method_11654(FACING)));
	}
	
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> stateFactoryBuilder) {
		// Both properties must be added here; setting either one on a state, as the constructor
		// does, would otherwise fail because the state has no such property.
		stateFactoryBuilder.method_11667(new class_2769[]{FACING, LIT});
	}
	
	public class_1921 method_9551() {
		return class_1921.field_9174;
	}
	
	@Override
	public boolean method_9579(class_2680 state, class_1922 view, class_2338 pos) {
		return true;
	}
	
	@Override
	public boolean method_9521(class_2680 state, class_1922 view, class_2338 pos) {
		return false;
	}
	
	@Override
	public class_2586 method_10123(class_1922 view) {
		return new ForgeEntity();
	}
	
	@Override
	public int method_9593(class_2680 state) {
		// An unlit forge gives 0 light; a lit one gives what the parent reports, the 10 from the
		// settings.
		return state.method_11654(LIT) ? super.method_9593(state) : 0;
	}
	
	public static void setActive(class_1937 world, class_2338 pos, Boolean bool) {
		// Flag 2 sends the new state to clients without a neighbor update. Only LIT changes, so
		// the block stays the same and method_9536 keeps the inventory.
		world.method_8652(pos, world.method_8320(pos).method_11657(LIT, bool), 2);
	}
	
	@Override
	public boolean method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
		if (hand == class_1268.field_5808) {
			ForgeEntity blockEntity = (ForgeEntity)world.method_8321(pos);
			class_1799 stack = player.method_5998(hand).method_7972();
			stack.method_7939(1);
			
			// Insertion needs a non-empty hand, a completely empty forge inventory (method_5442)
			// and slot 0 accepting the one-item copy. Stacks change only on the server, while the
			// sound plays on both sides.
			if (!player.method_5998(hand).method_7960() && blockEntity.method_5442() && blockEntity.method_5437(0, stack)) {
				if (!world.field_9236) {
					blockEntity.method_5447(0, stack);
					player.method_5998(hand).method_7934(1);
				}
				
				// Pitch is 2.0 plus 1.4 times the difference of two random floats, so it lies
				// between 0.6 and 3.4; draws of 0.9 and 0.4 give 2.7.
				world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15250, 0.2F, (world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 1.4F + 2.0F);
				
				return true;
			}
			
			else if (player.method_5998(hand).method_7960()) {
				// With an empty hand, a click on the field_11036 face, or on any face while slot 1
				// is empty, never takes slot 1 and always returns true.
				if (hitResult.method_17780() == class_2350.field_11036 || blockEntity.method_5438(1).method_7960()) {
					// Slot 0 comes back only while getItemAge() is below 15; at 15 or more the
					// click is still consumed but nothing moves.
					if (hitResult.method_17780() == class_2350.field_11036 && !blockEntity.method_5438(0).method_7960() && blockEntity.getItemAge() < 15) {
						if (!world.field_9236) {
							player.method_7270(blockEntity.method_5438(0).method_7972());
							blockEntity.method_5441(0);
						}
					}
					
					return true;
				}
				
				else {
					if (!world.field_9236) {
						player.method_7270(blockEntity.method_5438(1).method_7972());
						blockEntity.method_5441(1);
					}
					
					world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15250, 0.2F, (world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 1.4F + 2.0F);
					
					return true;
				}
			}
		}
		
		return false;
	}
	
	@Override
	public void method_9536(class_2680 oldState, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		// Contents drop only when the block itself changes; a state change such as LIT toggled
		// through setActive keeps them.
		if (oldState.method_11614() != newState.method_11614()) {
			class_2586 blockEntity = world.method_8321(pos);
			
			if (blockEntity instanceof ForgeEntity) {
				class_1264.method_5451(world, pos, (ForgeEntity)blockEntity);
				world.method_8455(pos, this);
			}
		}
		
		super.method_9536(oldState, world, pos, newState, moved);
	}
	
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random rand) {
		// Particles start at the block's corner at its base height, then move by FACING to 0.25 or
		// 0.75 along x or z with the other axis at 0.5; both particles have zero velocity.
		if (state.method_11654(LIT)) {
			double dx = pos.method_10263();
			double dy = pos.method_10264();
			double dz = pos.method_10260();
			
			switch(state.method_11654(FACING)) {
			case field_11043:
				dx = pos.method_10263() + 0.25D;
				dy = pos.method_10264();
				dz = pos.method_10260() + 0.5D;
				break;
			case field_11035:
				dx = pos.method_10263() + 0.75D;
				dy = pos.method_10264();
				dz = pos.method_10260() + 0.5D;
				break;
			case field_11034:
				dx = pos.method_10263() + 0.5D;
				dy = pos.method_10264();
				dz = pos.method_10260() + 0.25D;
				break;
			case field_11039:
				dx = pos.method_10263() + 0.5D;
				dy = pos.method_10264();
				dz = pos.method_10260() + 0.75D;
			default:
				break;
			}
			
			world.method_8406(class_2398.field_11251, dx, dy, dz, 0.0D, 0.0D, 0.0D);
			world.method_8406(class_2398.field_11240, dx, dy, dz, 0.0D, 0.0D, 0.0D);
		}
	}
	
	/**
	 * Static fields are set when the class loads, before any constructor runs, so the constructor
	 * sees them even though they are declared last.
	 */
	public static final class_2753 FACING = class_2383.field_11177;
	public static final class_2746 LIT = class_2459.field_11446;
}
