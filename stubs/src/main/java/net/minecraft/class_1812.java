// Stand-in for Minecraft 1.14.4's net.minecraft.item.PotionItem (intermediary class_1812), written for this project.
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1812(class_1792.class_1793 settings) { super(settings); }
}
