// Stand-in for Minecraft 1.14.4's net.minecraft.item.BlockItem (intermediary class_1747), written for this project.
package net.minecraft;

public class class_1747 extends class_1792 {
    public class_1747(class_2248 block, class_1792.class_1793 settings) { super(settings); }
}
