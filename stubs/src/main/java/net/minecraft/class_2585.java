// Stand-in for Minecraft 1.14.4's net.minecraft.text.LiteralText (intermediary class_2585), written for this project.
package net.minecraft;

/** Text shown as written. */
public class class_2585 extends class_2554 {
    private final String string;

    public class_2585(String string) {
        this.string = string;
    }

    /** The text as given (without siblings). */
    public String getRawString() {
        return string;
    }

    @Override
    public String method_10851() {
        return string;
    }

    @Override
    public String getString() {
        return super.getString();
    }

    @Override
    public String toString() {
        return "LiteralText{'" + string + "', siblings=" + siblings + "}";
    }
}
