/*
 * Block entity with no fields or behaviour of its own, registered as DemRegistry.BEACON_ENTITY.
 */
package me.alnevia.demesne.block.entity;

import me.alnevia.demesne.init.DemRegistry;

import net.minecraft.class_2586;

public class SpiritBeaconEntity extends class_2586 {

	public SpiritBeaconEntity() {
		super(DemRegistry.BEACON_ENTITY);
	}

}
