// Stand-in for Minecraft 1.14.4's net.minecraft.entity.EntityPose (intermediary class_4050), written for this project.
package net.minecraft;

/** An entity's pose; the stand-in only has standing, which eye heights are computed for. */
public class class_4050 {
    public static final class_4050 STANDING = new class_4050("standing");

    private final String name;

    protected class_4050(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
