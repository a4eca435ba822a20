// Stand-in for Minecraft 1.14.4's net.minecraft.util.PacketByteBuf (intermediary class_2540), written for this project.
package net.minecraft;

import java.io.IOException;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

/** A packet's bytes over a netty buffer, with the game's writers and readers of its own types. */
public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public ByteBuf unwrap() {
        return buf;
    }

    public int readInt() {
        return buf.readInt();
    }

    public class_2540 writeInt(int value) {
        buf.writeInt(value);
        return this;
    }

    public double readDouble() {
        return buf.readDouble();
    }

    public class_2540 writeDouble(double value) {
        buf.writeDouble(value);
        return this;
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public class_2540 writeBoolean(boolean value) {
        buf.writeBoolean(value);
        return this;
    }

    public String readString() {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * The length goes as a fixed 4-byte int with no length cap; the game writes a VarInt and
     * limits strings to 32767 characters.
     */
    public class_2540 writeString(String value) {
        byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }

    public class_2540 method_10797(UUID uuid) {
        buf.writeLong(uuid.getMostSignificantBits());
        buf.writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID method_10790() {
        return new UUID(buf.readLong(), buf.readLong());
    }

    public class_2540 method_10812(class_2960 id) {
        return writeString(id.toString());
    }

    public class_2960 method_10810() {
        return new class_2960(readString());
    }

    /** A compound tag, or a null marker. */
    public class_2540 method_10794(class_2487 tag) {
        // Writes a boolean marker and then the bare body; the game writes a 0 byte for null, and
        // otherwise a type byte, an empty name and then the body.
        buf.writeBoolean(tag != null);
        if (tag != null) {
            try {
                tag.write(new ByteBufOutputStream(buf));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return this;
    }

    public class_2487 method_10798() {
        if (!buf.readBoolean()) {
            return null;
        }
        try {
            return (class_2487) class_2520.read((byte) 10, new ByteBufInputStream(buf));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An item stack as its tag form; an empty stack as an empty tag. */
    public class_2540 method_10793(class_1799 stack) {
        return method_10794(stack.method_7960() ? new class_2487() : stack.method_7953(new class_2487()));
    }

    public class_1799 method_10819() {
        return class_1799.method_7915(method_10798());
    }
}
