/*
 * Defines a lava tank block backed by a LavaTankEntity that is filled and drained with buckets
 * through main-hand clicks on the server. An empty bucket draws 1000 lava into a lava bucket, a
 * lava bucket adds 1000 and comes back empty, and a water bucket spends 1000 lava to give obsidian
 * and an empty bucket. An empty hand gets only a chat warning.
 */
package me.alnevia.demesne.block;

import me.alnevia.demesne.block.entity.LavaTankEntity;
import me.alnevia.demesne.item.DemItems;

import net.fabricmc.fabric.api.block.FabricBlockSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2585;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3614;
import net.minecraft.class_3965;

public class LavaTankBlock extends class_2237 {
	public LavaTankBlock() {
		super(FabricBlockSettings.of(class_3614.field_15914).strength(2.0F, 6.0F).lightLevel(10).build());
	}

	@Override
	public class_2586 method_10123(class_1922 view) {
		return new LavaTankEntity();
	}

	@Override
	public class_2464 method_9604(class_2680 blockState) {
		return class_2464.field_11458;
	}

	@Override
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
	public boolean method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
		// Only the server changes the tank; the client goes straight to the return value.
		if (!world.field_9236 && hand == class_1268.field_5808) {
			if (player.method_5998(hand).method_7960()) {
				player.method_9203(new class_2585("Touching lava with your bare hands is not recommended!"));
			} else if (world.method_8321(pos) instanceof LavaTankEntity) {
				class_1799 stack = player.method_5998(hand);
				LavaTankEntity tank = (LavaTankEntity) world.method_8321(pos);
				// Each branch acts only when the tank call returns true, so a failed extractLava
				// or addLava leaves the player's items unchanged.
				if (stack.method_7909() == class_1802.field_8550 && tank.extractLava(1000)) {
					stack.method_7934(1);
					// If the inventory is full, the filled bucket drops as an item entity at the
					// tank's block corner.
					if (!player.method_7270(new class_1799(class_1802.field_8187))) {
						world.method_8649(new class_1542(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), new class_1799(class_1802.field_8187)));
					}
				} else if (stack.method_7909() == class_1802.field_8187 && tank.addLava(1000)) {
					player.method_6122(hand, new class_1799(class_1802.field_8550));
				} else if (stack.method_7909() == class_1802.field_8705 && tank.extractLava(1000)) {
					player.method_6122(hand, new class_1799(class_1802.field_8550));
					if (!player.method_7270(new class_1799(class_1802.field_8281))) {
						world.method_8649(new class_1542(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), new class_1799(class_1802.field_8281)));
					}
				}
			}
		}
		// The result is true for any held item other than the dowsing orb, on either hand, even
		// when nothing changed.
		return player.method_5998(hand).method_7909() != DemItems.DOWSING_ORB;
	}
}
