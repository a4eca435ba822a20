// Stand-in for Minecraft 1.14.4's net.minecraft.nbt.CompoundTag (intermediary class_2487), written for this project.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Named tags. Getters of a missing key, or of a key holding another type, give the type's empty value. */
public class class_2487 implements class_2520 {
    /**
     * Keys keep insertion order here, so getKeys, write and toString follow the order of puts; the
     * game's CompoundTag keeps its tags in a plain HashMap with no fixed order.
     */
    private final Map<String, class_2520> tags = new LinkedHashMap<>();

    public class_2487() {
    }

    @Override
    public byte getType() {
        return 10;
    }

    public Set<String> getKeys() {
        return tags.keySet();
    }

    public class_2520 get(String key) {
        return tags.get(key);
    }

    public void remove(String key) {
        tags.remove(key);
    }

    public boolean method_10545(String key) {
        return tags.containsKey(key);
    }

    public class_2520 method_10566(String key, class_2520 tag) {
        return tags.put(key, tag);
    }

    private Number number(String key) {
        class_2520 tag = tags.get(key);
        return tag instanceof PrimitiveTag ? ((PrimitiveTag) tag).asNumber() : 0;
    }

    public void method_10569(String key, int value) {
        tags.put(key, new PrimitiveTag((byte) 3, value));
    }

    public int method_10550(String key) {
        return number(key).intValue();
    }

    public void putLong(String key, long value) {
        tags.put(key, new PrimitiveTag((byte) 4, value));
    }

    public long getLong(String key) {
        return number(key).longValue();
    }

    public void method_10548(String key, float value) {
        tags.put(key, new PrimitiveTag((byte) 5, value));
    }

    public float method_10583(String key) {
        return number(key).floatValue();
    }

    public void putDouble(String key, double value) {
        tags.put(key, new PrimitiveTag((byte) 6, value));
    }

    public double getDouble(String key) {
        return number(key).doubleValue();
    }

    public void putByte(String key, byte value) {
        tags.put(key, new PrimitiveTag((byte) 1, value));
    }

    public byte getByte(String key) {
        return number(key).byteValue();
    }

    public void method_10556(String key, boolean value) {
        putByte(key, (byte) (value ? 1 : 0));
    }

    public boolean method_10577(String key) {
        return getByte(key) != 0;
    }

    public void method_10582(String key, String value) {
        tags.put(key, new PrimitiveTag((byte) 8, value));
    }

    public String method_10558(String key) {
        class_2520 tag = tags.get(key);
        return tag != null && tag.getType() == 8 ? (String) ((PrimitiveTag) tag).getValue() : "";
    }

    public void method_10539(String key, int[] value) {
        tags.put(key, new PrimitiveTag((byte) 11, value));
    }

    public int[] method_10561(String key) {
        class_2520 tag = tags.get(key);
        return tag != null && tag.getType() == 11 ? (int[]) ((PrimitiveTag) tag).getValue() : new int[0];
    }

    public class_2487 method_10562(String key) {
        class_2520 tag = tags.get(key);
        return tag instanceof class_2487 ? (class_2487) tag : new class_2487();
    }

    /** The list under key when its elements are of the given type id, else an empty list. */
    public class_2499 method_10554(String key, int type) {
        class_2520 tag = tags.get(key);
        if (tag instanceof class_2499 && (((class_2499) tag).isEmpty() || ((class_2499) tag).getElementType() == type)) {
            return (class_2499) tag;
        }
        return new class_2499();
    }

    @Override
    public class_2487 copy() {
        class_2487 copy = new class_2487();
        tags.forEach((k, v) -> copy.tags.put(k, v.copy()));
        return copy;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, class_2520> entry : tags.entrySet()) {
            out.writeByte(entry.getValue().getType());
            out.writeUTF(entry.getKey());
            entry.getValue().write(out);
        }
        out.writeByte(0);
    }

    /**
     * Reads entries up to the zero end byte with no nesting-depth limit, unlike the game, which
     * throws once nesting passes 512.
     */
    static class_2487 readBody(DataInput in) throws IOException {
        class_2487 tag = new class_2487();
        byte type;
        while ((type = in.readByte()) != 0) {
            String key = in.readUTF();
            tag.tags.put(key, class_2520.read(type, in));
        }
        return tag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 && ((class_2487) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // Gives Java's map form, with = between key and value, not the game's key:value text form.
        return tags.toString();
    }
}
