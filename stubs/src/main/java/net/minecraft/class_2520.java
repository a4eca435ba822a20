// Stand-in for Minecraft 1.14.4's net.minecraft.nbt.Tag (intermediary class_2520), written for this project.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A named-binary-tag value. Type ids as in the game: 1 byte, 3 int, 4 long, 5 float, 6 double,
 * 8 string, 9 list, 10 compound, 11 int array.
 */
public interface class_2520 {
    byte getType();

    class_2520 copy();

    void write(DataOutput out) throws IOException;

    /** Reads a value of the given type, as write wrote it. */
    static class_2520 read(byte type, DataInput in) throws IOException {
        switch (type) {
            case 10:
                return class_2487.readBody(in);
            case 9:
                return class_2499.readBody(in);
            default:
                return PrimitiveTag.readBody(type, in);
        }
    }
}
