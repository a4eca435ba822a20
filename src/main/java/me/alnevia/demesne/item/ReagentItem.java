/*
 * Base reagent item holding a colour integer fixed at construction; getColor returns it and is
 * marked client-only.
 */
package me.alnevia.demesne.item;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;

public class ReagentItem extends class_1792 {

    private int color;

    public ReagentItem(class_1792.class_1793 settings, int color) {
        super(settings);
        this.color = color;
    }

    @Environment(EnvType.CLIENT)
    public int getColor() {
        return color;
    }
}
