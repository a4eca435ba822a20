// Stand-in for Minecraft 1.14.4's net.minecraft.item.AliasedBlockItem (intermediary class_1798), written for this project.
package net.minecraft;

/**
 * An item that places a block of another name (a carrot plants carrots, wheat seeds plant wheat).
 * It is that block's item, but keeps its own item name.
 */
public class class_1798 extends class_1747 {
    public class_1798(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public String getTranslationKey() {
        return translationKey("item", getId());
    }
}
