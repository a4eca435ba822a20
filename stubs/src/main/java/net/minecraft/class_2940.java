// Stand-in for Minecraft 1.14.4's net.minecraft.entity.data.TrackedData (intermediary class_2940), written for this project.
package net.minecraft;

/** A key of a {@link class_2945} DataTracker: the id given by registerData and the handler of its value type. */
public class class_2940<T> {
    private final int id;
    private final class_2941<T> handler;

    public class_2940(int id, class_2941<T> handler) {
        this.id = id;
        this.handler = handler;
    }

    public int getId() {
        return id;
    }

    public class_2941<T> getType() {
        return handler;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2940 && ((class_2940<?>) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "<entity data: " + id + ">";
    }
}
