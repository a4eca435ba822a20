// Stand-in for Minecraft 1.14.4's net.minecraft.entity.attribute.AbstractEntityAttributeContainer (intermediary class_1325), written for this project.
package net.minecraft;

public class class_1325 {
    public class_1324 method_6208(class_1320 a0) { return null; }
}
