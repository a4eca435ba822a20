// Stand-in for Minecraft 1.14.4's net.minecraft.world.level.LevelGeneratorType (intermediary class_1942), written for this project.
package net.minecraft;

/** The kind of terrain a new world gets; the stand-in game has one plain kind. */
public class class_1942 {
    public static final class_1942 field_9265 = new class_1942("default");

    private final String name;

    public class_1942(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
