// Stand-in for Minecraft 1.14.4's net.minecraft.loot.context.LootContextTypes (intermediary class_173), written for this project.
package net.minecraft;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** The kinds of loot context this project uses. */
public class class_173 {
    /** BLOCK: a block broken or processed at a position, with the tool used; the block entity may be given. */
    public static class_176 field_1172 = new class_176(
            new HashSet<>(Arrays.<class_169<?>>asList(class_181.field_1224, class_181.field_1232, class_181.field_1229)),
            new HashSet<>(Collections.<class_169<?>>singletonList(class_181.field_1228)));
}
