/*
 * Shape of each mod packet: buffer write and read in matching order, plus its channel ID.
 */
package me.alnevia.demesne.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

public interface Packet {

    void read(class_2540 buf);

    void write(class_2540 buf);

    class_2960 getID();

}
