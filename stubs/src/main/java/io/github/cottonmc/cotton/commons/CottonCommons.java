// Stand-in for cotton (config and commons, 1.14 line), written for this project: only what the mod calls.
package io.github.cottonmc.cotton.commons;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class CottonCommons {
    public static final String MODID = "c";
    public static final class_1761 ITEM_GROUP = new class_1761("c.common", () -> new class_1799(class_1802.field_8477));
}
