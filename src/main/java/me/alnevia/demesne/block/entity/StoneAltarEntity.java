/*
 * Altar block entity that only binds AbstractAltarEntity to STONE_ALTAR_ENTITY.
 */
package me.alnevia.demesne.block.entity;

import me.alnevia.demesne.init.DemRegistry;

public class StoneAltarEntity extends AbstractAltarEntity {

	public StoneAltarEntity() {
		super(DemRegistry.STONE_ALTAR_ENTITY);
	}

}
