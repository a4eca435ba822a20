// Stand-in for Minecraft 1.14.4's net.minecraft.network.packet.s2c.play.BlockEntityUpdateS2CPacket (intermediary class_2622), written for this project.
package net.minecraft;

/** A block entity's data for the client: its position, a type number and its update tag. */
public class class_2622 implements class_2596<class_2547> {
    private final class_2338 pos;
    private final int blockEntityType;
    private final class_2487 tag;

    public class_2622(class_2338 pos, int blockEntityType, class_2487 tag) {
        this.pos = pos;
        this.blockEntityType = blockEntityType;
        this.tag = tag;
    }

    public class_2338 getPos() {
        return pos;
    }

    public int getBlockEntityType() {
        return blockEntityType;
    }

    public class_2487 getCompoundTag() {
        return tag;
    }
}
