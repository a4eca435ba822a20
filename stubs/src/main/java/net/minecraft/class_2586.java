// Stand-in for Minecraft 1.14.4's net.minecraft.block.entity.BlockEntity (intermediary class_2586), written for this project.
package net.minecraft;

/**
 * Data that lives with a block at one position. The world sets its world and position when the block is placed
 * (or when it is added with World.setBlockEntity) and marks it removed when the block goes.
 */
public class class_2586 {
    /** world */
    public class_1937 field_11863;
    /** pos */
    public class_2338 field_11867 = class_2338.field_10980;
    private final class_2591<?> type;
    protected boolean removed;
    private boolean dirty;

    public class_2586(class_2591<?> type) {
        this.type = type;
    }

    /** getType */
    public class_2591<?> method_11017() {
        return type;
    }

    /** getWorld */
    public class_1937 method_10997() {
        return field_11863;
    }

    public void setWorld(class_1937 world) {
        this.field_11863 = world;
    }

    /** hasWorld */
    public boolean method_11002() {
        return field_11863 != null;
    }

    /** getPos */
    public class_2338 method_11016() {
        return field_11867;
    }

    public void setPos(class_2338 pos) {
        this.field_11867 = pos;
    }

    /** getCachedState: the block state at this block entity's position. */
    public class_2680 method_11010() {
        return field_11863 == null ? class_2246.field_10124.method_9564() : field_11863.method_8320(field_11867);
    }

    /** resetBlock: called when the block's state changed but the block entity stays. */
    public void method_11000() {
    }

    /** isRemoved */
    public boolean method_11015() {
        return removed;
    }

    /** markRemoved */
    public void method_11012() {
        this.removed = true;
    }

    /** cancelRemoval */
    public void method_10996() {
        this.removed = false;
    }

    /** markDirty: flags this block entity and its chunk as changed (to be saved). */
    public void method_5431() {
        this.dirty = true;
        if (field_11863 != null) {
            field_11863.method_8524(field_11867, this);
        }
    }

    /** True once {@link #method_5431()} ran; {@link #clearDirty()} resets it. */
    public boolean isDirty() {
        return dirty;
    }

    public void clearDirty() {
        this.dirty = false;
    }

    /** toTag: writes "id" (the type's registry id) and "x", "y", "z"; subclasses add their data. */
    public class_2487 method_11007(class_2487 tag) {
        class_2960 id = type == null ? null : class_2378.field_11137.method_10221(type);
        if (id == null) {
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        }
        tag.method_10582("id", id.toString());
        tag.method_10569("x", field_11867.method_10263());
        tag.method_10569("y", field_11867.method_10264());
        tag.method_10569("z", field_11867.method_10260());
        return tag;
    }

    /** fromTag: reads the position from "x", "y", "z". */
    public void method_11014(class_2487 tag) {
        this.field_11867 = new class_2338(tag.method_10550("x"), tag.method_10550("y"), tag.method_10550("z"));
    }

    /** toUpdatePacket: none by default. */
    public class_2622 method_16886() {
        return null;
    }

    /** toInitialChunkDataTag: the full tag. */
    public class_2487 method_16887() {
        return method_11007(new class_2487());
    }

    /**
     * createFromTag: a new block entity of the type named by the tag's "id", filled from the tag; null for an
     * unknown id.
     */
    public static class_2586 method_11005(class_2487 tag) {
        class_2591<?> type = class_2378.field_11137.method_10223(new class_2960(tag.method_10558("id")));
        if (type == null) {
            return null;
        }
        class_2586 blockEntity = type.method_11032();
        if (blockEntity != null) {
            blockEntity.method_11014(tag);
        }
        return blockEntity;
    }

    @Override
    public String toString() {
        class_2960 id = type == null ? null : class_2378.field_11137.method_10221(type);
        return getClass().getSimpleName() + "{" + id + " at " + field_11867 + "}";
    }
}
