// Stand-in for Minecraft 1.14.4's net.minecraft.nbt.ListTag (intermediary class_2499), written for this project.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list of tags of one type; adding a tag of another type is refused, as in the game. */
public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> elements = new ArrayList<>();
    private byte elementType;

    public class_2499() {
    }

    @Override
    public byte getType() {
        return 9;
    }

    public byte getElementType() {
        return elementType;
    }

    public class_2487 method_10602(int index) {
        class_2520 tag = index >= 0 && index < elements.size() ? elements.get(index) : null;
        return tag instanceof class_2487 ? (class_2487) tag : new class_2487();
    }

    @Override
    public class_2520 get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public class_2520 set(int index, class_2520 tag) {
        if (tag.getType() != elementType) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.getType() + " to list of " + elementType);
        }
        return elements.set(index, tag);
    }

    @Override
    public void add(int index, class_2520 tag) {
        if (elements.isEmpty()) {
            elementType = tag.getType();
        } else if (tag.getType() != elementType) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.getType() + " to list of " + elementType);
        }
        elements.add(index, tag);
    }

    @Override
    public class_2520 remove(int index) {
        return elements.remove(index);
    }

    @Override
    public class_2499 copy() {
        class_2499 copy = new class_2499();
        for (class_2520 tag : elements) {
            copy.add(tag.copy());
        }
        return copy;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(elements.isEmpty() ? 0 : elementType);
        out.writeInt(elements.size());
        for (class_2520 tag : elements) {
            tag.write(out);
        }
    }

    /**
     * Reads with no depth limit and no check that a list with elements has a nonzero element type;
     * the game throws in both cases.
     */
    static class_2499 readBody(DataInput in) throws IOException {
        byte type = in.readByte();
        int size = in.readInt();
        class_2499 list = new class_2499();
        for (int i = 0; i < size; i++) {
            list.add(class_2520.read(type, in));
        }
        return list;
    }
}
