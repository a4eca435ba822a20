/*
 * Declares a class_2396 subtype typed on class_2392 whose constructor just forwards both arguments
 * to the superclass.
 */
package me.alnevia.demesne.particle;

import net.minecraft.class_2392;
import net.minecraft.class_2394;
import net.minecraft.class_2396;

public class ItemParticleType extends class_2396<class_2392> {
    public ItemParticleType(boolean alwaysShow, class_2394.class_2395<class_2392> deserializer) {
        super(alwaysShow, deserializer);
    }
}
