/*
 * Throws potions: on use it makes a sound, spawns a DemThrownPotionEntity carrying the stack, and
 * reports success. Outside the spawn branch, the item count and statistic updates run wherever the
 * method is called.
 */
package me.alnevia.demesne.item;

import me.alnevia.demesne.entity.DemThrownPotionEntity;
import me.alnevia.demesne.init.DemRegistry;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class DemSplashPotionItem extends DemPotionItem {
	public DemSplashPotionItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		// When player.field_7503.field_7477 is true the entity gets a copy from method_7972 and
		// the held stack is left alone; otherwise thrownStack comes from method_7971(1) on the
		// held stack.
		class_1799 thrownStack = player.field_7503.field_7477 ? stack.method_7972() : stack.method_7971(1);

		// Pitch is 0.4 / (r * 0.4 + 0.8). For example, r = 0 gives 0.5 and r = 0.5 gives 0.4 / 1.0
		// = 0.4.
		world.method_8465(null, player.field_5987, player.field_6010, player.field_6035, class_3417.field_14910, class_3419.field_15248, 0.5F, 0.4F / (field_8005.nextFloat() * 0.4F + 0.8F));

		// Only spawn the entity when world.field_9236 is false, so a single entity is created.
		if (!world.field_9236) {
			DemThrownPotionEntity potionEntity = new DemThrownPotionEntity(DemRegistry.SPLASH_POTION_ENTITY, world);
			potionEntity.method_7494(thrownStack);
			potionEntity.setOwner(player);
			// Starts the potion at the player's x and z, raised by method_5751() above the
			// player's y.
			potionEntity.method_5814(player.method_19538().field_1352, player.method_19538().field_1351 + player.method_5751(), player.method_19538().field_1350);
			potionEntity.method_19207(player, player.field_5965, player.field_6031, -20.0F, 0.5F, 1.0F);
			world.method_8649(potionEntity);
		}

		player.method_7259(class_3468.field_15372.method_14956(this));
		// Returns field_5812 with the held stack, which by now may have had one item removed.
		return new class_1271(class_1269.field_5812, stack);
	}
}
