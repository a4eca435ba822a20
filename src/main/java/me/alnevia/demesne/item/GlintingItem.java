/*
 * Item whose method_7886 override returns true for every stack, whatever it holds, and is marked
 * client-only.
 */
package me.alnevia.demesne.item;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class GlintingItem extends class_1792 {
    public GlintingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    @Environment(EnvType.CLIENT)
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
