/*
 * Implements both custom effects and picks the behaviour by comparing identity with the DemEffects
 * constants. For FLIGHT, method_5552 returns true for any arguments, and method_5572 updates
 * field_7478 and field_7479 of field_7503 on a class_1657 whose method_7337 is false, then reports
 * them through PacketHandler. For DISARM, method_5561 returns true and method_5564 strips
 * equipment in tiers by amplifier.
 */
package me.alnevia.demesne.potion;

import me.alnevia.demesne.network.FlyingAbilityPacket;
import me.alnevia.demesne.network.PacketHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_4081;

public class DemEffect extends class_1291 {
	protected DemEffect(class_4081 statusEffectType, int color) {
		super(statusEffectType, color);
	}

	public void method_5572(class_1309 livingEntity, int amplifier) {
		if(this == DemEffects.FLIGHT && livingEntity instanceof class_1657 && !((class_1657) livingEntity).method_7337()) {
			class_1657 player = (class_1657) livingEntity;
			// Above 1, field_7478 is only ever set, and only while method_5675 is true. At exactly
			// 1 both flags are cleared. Below 1 they are left as they are.
			if(player.method_6112(DemEffects.FLIGHT).method_5584() > 1) {
				if(player.method_5675()) player.field_7503.field_7478 = true;
			}
			else if(player.method_6112(DemEffects.FLIGHT).method_5584() == 1) {
				player.field_7503.field_7478 = false;
				player.field_7503.field_7479 = false;
			}
			// The player is cast to class_3222 and sent the current flag pair only when the
			// world's field_9236 is false.
			if(!player.method_5770().field_9236)
				PacketHandler.sendToClient(new FlyingAbilityPacket(player.field_7503.field_7478, player.field_7503.field_7479), (class_3222) player);
		}
	}

	@Override
	public boolean method_5561() {
		return this == DemEffects.DISARM;
	}

	@Override
	public void method_5564(class_1297 source, class_1297 indirectSource, class_1309 livingEntity, int amplifier, double health) {
		// The tiers add up. Amplifier 0 clears class_1268.field_5808, 1 also clears field_5810, 2
		// and 3 also clear the four class_1304 slots, and 4 or more also clears every entry of
		// field_7547 when the entity is a class_1657. Each stack is passed to method_5775 before
		// its slot is set to class_1799.field_8037.
		if(this == DemEffects.DISARM) {
			livingEntity.method_5775(livingEntity.method_6047());
			livingEntity.method_6122(class_1268.field_5808, class_1799.field_8037);
			if(amplifier >= 1) {
				livingEntity.method_5775(livingEntity.method_5998(class_1268.field_5810));
				livingEntity.method_6122(class_1268.field_5810, class_1799.field_8037);
			}
			if(amplifier >= 2) {
				livingEntity.method_5775(livingEntity.method_6118(class_1304.field_6169));
				livingEntity.method_5673(class_1304.field_6169, class_1799.field_8037);
				livingEntity.method_5775(livingEntity.method_6118(class_1304.field_6174));
				livingEntity.method_5673(class_1304.field_6174, class_1799.field_8037);
				livingEntity.method_5775(livingEntity.method_6118(class_1304.field_6172));
				livingEntity.method_5673(class_1304.field_6172, class_1799.field_8037);
				livingEntity.method_5775(livingEntity.method_6118(class_1304.field_6166));
				livingEntity.method_5673(class_1304.field_6166, class_1799.field_8037);
			}
			if(amplifier >= 4 && livingEntity instanceof class_1657) {
				class_1657 player = (class_1657) livingEntity;
				for(int i = 0; i < player.field_7514.field_7547.size(); i++) {
					player.method_5775(player.field_7514.field_7547.get(i));
					player.field_7514.field_7547.set(i, class_1799.field_8037);
				}
			}
		}
	}

	public boolean method_5552(int duration, int amplifier) {
		if(this == DemEffects.FLIGHT) return true;
		return false;
	}
}
