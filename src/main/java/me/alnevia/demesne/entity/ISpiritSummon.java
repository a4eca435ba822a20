/*
 * Marker interface with no members, implemented by AbstractSpiritSummonEntity.
 */
package me.alnevia.demesne.entity;

public interface ISpiritSummon {

}
