// Stand-in for Minecraft 1.14.4's net.minecraft.sound.SoundCategory (intermediary class_3419), written for this project.
package net.minecraft;

/** The volume slider a sound belongs to. */
public enum class_3419 {
    /** BLOCKS */
    field_15245("blocks"),
    /** PLAYERS */
    field_15248("players"),
    /** MASTER */
    field_15250("master"),
    /** HOSTILE */
    field_15251("hostile"),
    /** NEUTRAL */
    field_15254("neutral");

    private final String name;

    class_3419(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
