// Stand-in for Minecraft 1.14.4's net.minecraft.util.TypedActionResult (intermediary class_1271), written for this project.
package net.minecraft;

/** An action result together with a value, typically the stack left in the hand. */
public class class_1271<T> {
    private final class_1269 result;
    private final T value;

    public class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }

    /** getResult */
    public class_1269 method_5467() {
        return result;
    }

    /** getValue */
    public T method_5466() {
        return value;
    }

    @Override
    public String toString() {
        return result + "(" + value + ")";
    }
}
