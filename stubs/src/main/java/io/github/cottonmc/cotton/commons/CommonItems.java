// Stand-in for cotton (config and commons, 1.14 line), written for this project: only what the mod calls.
package io.github.cottonmc.cotton.commons;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

/** Shared materials under the common namespace: the first mod to register a name owns it, later ones get that item. */
public class CommonItems {
    public static class_1792 register(String name, class_1792 item) {
        class_2960 id = new class_2960(CottonCommons.MODID, name);
        if (class_2378.field_11142.containsId(id)) {
            return class_2378.field_11142.method_10223(id);
        }
        return class_2378.method_10230(class_2378.field_11142, id, item);
    }
}
