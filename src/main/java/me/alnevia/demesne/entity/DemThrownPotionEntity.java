/*
 * A thrown splash potion whose item stack lives in a tracked data entry and whose splash applies
 * that stack's effects to living entities nearby. method_7494 stores the stack and method_7495
 * reads it back. On impact, method_7492 turns the stack into an effect list for splashHit. On the
 * server each tick also sends a ThrownPotionSpawnPacket to clients around the potion. The same
 * packet class, written into a buffer, forms the spawn packet that method_18002 returns.
 */
package me.alnevia.demesne.entity;

import io.netty.buffer.Unpooled;

import java.util.Iterator;
import java.util.List;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.network.PacketHandler;
import me.alnevia.demesne.network.ThrownPotionSpawnPacket;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3966;

public class DemThrownPotionEntity extends class_1686 {
	/**
	 * Registered against this class; method_5693 gives it a default value before any stack is set.
	 */
	private static final class_2940<class_1799> ITEM_STACK = class_2945.method_12791(DemThrownPotionEntity.class, class_2943.field_13322);
	
	public DemThrownPotionEntity(class_1299<? extends DemThrownPotionEntity> type, class_1937 world) {
		super(type, world);
	}
	
	@Override
	public class_1799 method_7495() {
		class_1799 stack = this.method_5841().method_12789(ITEM_STACK);
		// Any stack whose item is not SPLASH_POTION is swapped for a fresh SPLASH_POTION stack, so
		// callers always get that item.
		if (stack.method_7909() != DemItems.SPLASH_POTION) {
			if (this.field_6002 != null) {
				Demesne.LOGGER.error("ThrownPotion entity {} has no item?!", this.method_5628());
			}
			return new class_1799(DemItems.SPLASH_POTION);
		}
		
		return stack;
	}

	public void setOwner(class_1309 entity) {
		this.field_7642 = entity;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// Keep nearby clients in sync with the server-side potion
		if (!this.field_6002.field_9236) {
			PacketHandler.sendToAllAround(new ThrownPotionSpawnPacket(this), this.field_6002,
					new class_2338(this.field_5987, this.field_6010, this.field_6035), 300);
		}
	}

	protected void method_7492(class_239 hitResult) {
		if (!this.field_6002.field_9236) {
			class_1799 stack = this.method_7495();
			List<class_1293> list = class_1844.method_8067(stack);
			// An empty effect list skips splashHit, but method_20290 and method_5650 still run.
			if (!list.isEmpty()) {
				// Only a hit result of type field_1331 is cast to class_3966 to name the directly
				// hit entity; other hits pass null.
				this.splashHit(list,
						hitResult.method_17783() == class_239.class_240.field_1331 ? ((class_3966) hitResult)
								.method_17782() : null);
			}

			this.field_6002.method_20290(2002, new class_2338(this), class_1844.method_8055(list));
			this.method_5650();
		}

	}

	private void splashHit(List<class_1293> effectList, class_1297 entity) {
		class_238 box = this.method_5829().method_1009(4.0D, 2.0D, 4.0D);
		List<class_1309> entityList = this.field_6002.method_18467(class_1309.class, box);
		if (!entityList.isEmpty()) {
			Iterator iter = entityList.iterator();

			while (iter.hasNext()) {
				class_1309 livingEntity = (class_1309) iter.next();
				if (livingEntity.method_6086()) {
					double distance = this.method_5858(livingEntity);
					// The value is treated like a squared distance, with 16 as the cutoff: a value
					// of 4 gives strength 1 - 2/4 = 0.5.
					if (!(distance >= 16.0D)) {
						// Strength falls off with distance; the entity hit directly gets full strength
						double strength = 1.0D - Math.sqrt(distance) / 4.0D;
						if (livingEntity == entity) {
							strength = 1.0D;
						}

						Iterator effectIterator = effectList.iterator();
						while (effectIterator.hasNext()) {
							class_1293 effectInstance = (class_1293) effectIterator.next();
							class_1291 effect = effectInstance.method_5579();
							// Effects for which method_5561 holds are applied once through
							// method_5564 with the strength and get no duration.
							if (effect.method_5561()) {
								effect.method_5564(this, this.method_7491(), livingEntity, effectInstance.method_5578(), strength);
								continue;
							}
							// Duration scales with strength and rounds half up. A base of 200 at
							// strength 0.5 gives 100 and is applied, while a base of 30 gives 15
							// and is dropped by the check below.
							int duration = (int) (strength * effectInstance.method_5584() + 0.5D);
							if (duration > 20) {
								livingEntity.method_6092(new class_1293(effect, duration, effectInstance.method_5578(),
										effectInstance.method_5591(), effectInstance.method_5581()));
							}
						}
					}
				}
			}
		}
	}

	public void method_7494(class_1799 stack) {
		this.method_5841().method_12778(ITEM_STACK, stack.method_7972());
	}

	@Override
	protected void method_5693() { // define synced data
		this.method_5841().method_12784(ITEM_STACK, class_1799.field_8037);
	}
	
	public class_2658 createSpawnPacket() { // create spawn packet
		final ThrownPotionSpawnPacket packet = new ThrownPotionSpawnPacket(this);
		final class_2540 buf = new class_2540(Unpooled.buffer());
		packet.write(buf); // write spawn packet data into buffer
		
		return new class_2658(packet.getID(), buf);
	}
	
	@Override
	public class_2596<?> method_18002() {
		return this.createSpawnPacket();
	}
}
