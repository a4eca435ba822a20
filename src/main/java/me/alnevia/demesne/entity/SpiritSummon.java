package me.alnevia.demesne.entity;

/**
 * AbstractSummonEntity implements this, so every summon subclass carries it.
 */
public interface SpiritSummon {
	//Marker interface for summoned spirit entities.
}
