/*
 * Declares an empty interface with no members to implement.
 */
package me.alnevia.demesne.potion;

public interface DemBrewingRegistry {
}
