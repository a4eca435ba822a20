/*
 * Lets an object expose a class_2487 value through a getter and a setter.
 */
package me.alnevia.demesne.util;

import net.minecraft.class_2487;

public interface CustomDataHolder {

    class_2487 getCustomData();

    void setCustomData(class_2487 data);
}
