package me.alnevia.demesne.block;

import net.minecraft.class_2248;
import net.minecraft.class_2389;

/**
 * Golden bars: a pane like iron bars.
 */
public class GoldBarsBlock extends class_2389 {
    public GoldBarsBlock(class_2248.class_2251 settings) {
        super(settings);
    }
}
