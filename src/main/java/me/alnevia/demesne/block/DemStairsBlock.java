/*
 * Public subclass of class_2510 whose constructor passes the base block state and settings
 * straight to the parent.
 */
package me.alnevia.demesne.block;

import net.minecraft.class_2248;
import net.minecraft.class_2510;
import net.minecraft.class_2680;

public class DemStairsBlock extends class_2510 {

    public DemStairsBlock(class_2680 state, class_2248.class_2251 settings) {
        super(state, settings);
    }
}
