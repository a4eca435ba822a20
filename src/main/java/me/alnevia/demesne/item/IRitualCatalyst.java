package me.alnevia.demesne.item;

/**
 * Marker with no methods. EffigyItem and TabletItem implement it.
 */
public interface IRitualCatalyst {
    //Mob Effigies, Ritual Tablets, Ritual Catalyst Items, or anything else that can be placed in an altar to contribute to a ritual
}
