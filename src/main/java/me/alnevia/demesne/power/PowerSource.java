/*
 * Declares power accessors and transfers, with drainPower returning a boolean.
 */
package me.alnevia.demesne.power;

public interface PowerSource {

    int getCapacity();

    int getAmpacity();

    int getReservoir();

    int infusePower(int amount);

    int drawPower(int amount);
    
    boolean drainPower(int amount);    
}
