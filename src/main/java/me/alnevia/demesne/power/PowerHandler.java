/*
 * Declares capacity, ampacity and reservoir accessors with infuse and draw transfers, plus an
 * altar position set from a class_1937 and a class_2338 or coordinates.
 */
package me.alnevia.demesne.power;

import net.minecraft.class_1937;
import net.minecraft.class_2338;

public interface PowerHandler {

    int getCapacity();

    int getAmpacity();

    int getReservoir();

    int infusePower(int amount);

    int drawPower(int amount);
    
    boolean setAltarPos(class_1937 world, class_2338 pos);
    
    boolean setAltarPos(class_1937 world, int x, int y, int z);
    
    class_2338 getAltarPos();
    
}
