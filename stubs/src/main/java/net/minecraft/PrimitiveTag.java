// Stand-in helper for Minecraft 1.14.4's number, string and int-array tags, written for this project.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

/** The game's plain tags (byte, int, long, float, double, string, int array) in one class. */
public final class PrimitiveTag implements class_2520 {
    private final byte type;
    private final Object value;

    public PrimitiveTag(byte type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public byte getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public Number asNumber() {
        return value instanceof Number ? (Number) value : 0;
    }

    @Override
    public class_2520 copy() {
        return new PrimitiveTag(type, value instanceof int[] ? ((int[]) value).clone() : value);
    }

    @Override
    public void write(DataOutput out) throws IOException {
        // Only the byte, int, long, float, double, string and int-array types have a case here and
        // in readBody. The game's short, byte-array and long-array tags have none, so they end in
        // IOException.
        switch (type) {
            case 1: out.writeByte((Byte) value); break;
            case 3: out.writeInt((Integer) value); break;
            case 4: out.writeLong((Long) value); break;
            case 5: out.writeFloat((Float) value); break;
            case 6: out.writeDouble((Double) value); break;
            case 8: out.writeUTF((String) value); break;
            case 11:
                int[] ints = (int[]) value;
                out.writeInt(ints.length);
                for (int i : ints) {
                    out.writeInt(i);
                }
                break;
            default: throw new IOException("Unknown tag type " + type);
        }
    }

    static PrimitiveTag readBody(byte type, DataInput in) throws IOException {
        switch (type) {
            case 1: return new PrimitiveTag(type, in.readByte());
            case 3: return new PrimitiveTag(type, in.readInt());
            case 4: return new PrimitiveTag(type, in.readLong());
            case 5: return new PrimitiveTag(type, in.readFloat());
            case 6: return new PrimitiveTag(type, in.readDouble());
            case 8: return new PrimitiveTag(type, in.readUTF());
            case 11:
                int[] ints = new int[in.readInt()];
                for (int i = 0; i < ints.length; i++) {
                    ints[i] = in.readInt();
                }
                return new PrimitiveTag(type, ints);
            default: throw new IOException("Unknown tag type " + type);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PrimitiveTag) || ((PrimitiveTag) o).type != type) {
            return false;
        }
        Object other = ((PrimitiveTag) o).value;
        return value instanceof int[] ? Arrays.equals((int[]) value, (int[]) other) : Objects.equals(value, other);
    }

    @Override
    public int hashCode() {
        return value instanceof int[] ? Arrays.hashCode((int[]) value) : Objects.hashCode(value);
    }

    /**
     * Gives the bare value (5, 2.5, abc, [1, 2]), unlike the game's tags, whose text marks the
     * type, as in 5b, 2.5d, a quoted string or [I;1,2].
     */
    @Override
    public String toString() {
        return value instanceof int[] ? Arrays.toString((int[]) value) : String.valueOf(value);
    }
}
