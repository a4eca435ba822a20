// Stand-in for Minecraft 1.14.4's net.minecraft.world.chunk.WorldChunk (intermediary class_2818), written for this project.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * One chunk of a world: the block states of its 16 x 256 x 16 positions (air where nothing was set) and the block
 * entities in it by position. The world changes it through World.setBlockState, which also runs the block hooks.
 */
public class class_2818 implements class_2791 {
    /** Height of a chunk (and of the world). */
    public static final int HEIGHT = 256;

    private final class_1937 world;
    private final class_1923 pos;
    private final class_2680[] states = new class_2680[16 * HEIGHT * 16];
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<class_2338, class_2586> blockEntitiesView = Collections.unmodifiableMap(blockEntities);
    private boolean shouldSave;
    private boolean decorated;

    public class_2818(class_1937 world, class_1923 pos) {
        this.world = world;
        this.pos = pos;
    }

    @Override
    public class_1923 method_12004() {
        return pos;
    }

    /** getWorld */
    public class_1937 method_12200() {
        return world;
    }

    private static int index(int x, int y, int z) {
        return (y << 8) | ((z & 15) << 4) | (x & 15);
    }

    /** getBlockState: air outside the height range or where nothing was set. */
    @Override
    public class_2680 method_8320(class_2338 blockPos) {
        return getBlockState(blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260());
    }

    /** The state at world coordinates (only the low 4 bits of x and z count). */
    public class_2680 getBlockState(int x, int y, int z) {
        if (y < 0 || y >= HEIGHT) {
            return class_2246.field_10124.method_9564();
        }
        class_2680 state = states[index(x, y, z)];
        return state == null ? class_2246.field_10124.method_9564() : state;
    }

    /**
     * Stores a state with no block hooks, no block entity handling and no listeners (world generation, copies).
     * Returns the previous state. World.setBlockState is the normal way to change a block.
     */
    public class_2680 setBlockStateRaw(class_2338 blockPos, class_2680 state) {
        int y = blockPos.method_10264();
        if (y < 0 || y >= HEIGHT) {
            return class_2246.field_10124.method_9564();
        }
        int i = index(blockPos.method_10263(), y, blockPos.method_10260());
        class_2680 old = states[i];
        states[i] = state.method_11614() == class_2246.field_10124 ? null : state;
        shouldSave = true;
        return old == null ? class_2246.field_10124.method_9564() : old;
    }

    /** getBlockEntity: the block entity at pos, or null. */
    @Override
    public class_2586 method_8321(class_2338 blockPos) {
        return method_12201(blockPos, class_2819.field_12859);
    }

    /**
     * getBlockEntity: the block entity at pos. With IMMEDIATE, one is made (and added) when the block there has a
     * block entity but none exists; with CHECK or QUEUED only an existing one is returned.
     */
    public class_2586 method_12201(class_2338 blockPos, class_2818.class_2819 creationType) {
        class_2586 blockEntity = blockEntities.get(blockPos);
        if (blockEntity != null && blockEntity.method_11015()) {
            blockEntities.remove(blockPos);
            blockEntity = null;
        }
        if (blockEntity == null && creationType == class_2819.field_12860) {
            class_2248 block = method_8320(blockPos).method_11614();
            if (block instanceof class_2343) {
                blockEntity = ((class_2343) block).method_10123(world);
                if (blockEntity != null) {
                    world.method_8438(blockPos, blockEntity);
                }
            }
        }
        return blockEntity;
    }

    /** getBlockEntities: every block entity of the chunk by position (read-only view). */
    public Map<class_2338, class_2586> method_12214() {
        return blockEntitiesView;
    }

    /** setBlockEntity: stores the block entity at pos (it must already know its world and position). */
    public void method_12007(class_2338 blockPos, class_2586 blockEntity) {
        class_2586 old = blockEntities.put(blockPos, blockEntity);
        if (old != null && old != blockEntity) {
            old.method_11012();
        }
        shouldSave = true;
    }

    /** removeBlockEntity: drops the block entity at pos and marks it removed; returns it, or null. */
    public class_2586 method_12041(class_2338 blockPos) {
        class_2586 old = blockEntities.remove(blockPos);
        if (old != null) {
            old.method_11012();
            shouldSave = true;
        }
        return old;
    }

    /** markDirty: the chunk changed and should be saved. */
    public void method_12008(boolean shouldSave) {
        this.shouldSave = shouldSave;
    }

    /** needsSaving */
    public boolean method_12044() {
        return shouldSave;
    }

    /** Whether the biome features already ran in this chunk. */
    public boolean isDecorated() {
        return decorated;
    }

    public void setDecorated(boolean decorated) {
        this.decorated = decorated;
    }

    @Override
    public int method_8322() {
        return HEIGHT;
    }

    /** Calls action for every non-air block of the chunk with its world position, lowest y first. */
    public void forEachBlock(BiConsumer<class_2338, class_2680> action) {
        int baseX = pos.method_8326();
        int baseZ = pos.method_8328();
        for (int i = 0; i < states.length; i++) {
            if (states[i] != null) {
                action.accept(new class_2338(baseX + (i & 15), i >> 8, baseZ + ((i >> 4) & 15)), states[i]);
            }
        }
    }

    /** The highest y holding a non-air block in the column, or -1 when the column is empty. */
    public int getTopBlockY(int x, int z) {
        for (int y = HEIGHT - 1; y >= 0; y--) {
            if (states[index(x, y, z)] != null) {
                return y;
            }
        }
        return -1;
    }

    /**
     * The chunk as a tag: "xPos", "zPos", "Decorated", "Palette" (a list of states, each {"Name": block id,
     * "Properties": {name: value}}), "Blocks" (per position, 0 for air or 1 + the state's palette index) and
     * "TileEntities" (each block entity's tag).
     */
    public class_2487 toTag() {
        class_2487 tag = new class_2487();
        tag.method_10569("xPos", pos.field_9181);
        tag.method_10569("zPos", pos.field_9180);
        tag.method_10556("Decorated", decorated);
        Map<class_2680, Integer> palette = new LinkedHashMap<>();
        class_2499 paletteList = new class_2499();
        int[] blocks = new int[states.length];
        for (int i = 0; i < states.length; i++) {
            if (states[i] != null) {
                Integer index = palette.get(states[i]);
                if (index == null) {
                    index = palette.size();
                    palette.put(states[i], index);
                    paletteList.add(stateToTag(states[i]));
                }
                blocks[i] = index + 1;
            }
        }
        tag.method_10566("Palette", paletteList);
        tag.method_10539("Blocks", blocks);
        class_2499 entities = new class_2499();
        for (class_2586 blockEntity : blockEntities.values()) {
            entities.add(blockEntity.method_11007(new class_2487()));
        }
        tag.method_10566("TileEntities", entities);
        return tag;
    }

    /**
     * Reads the block states written by {@link #toTag()} into this chunk (no hooks) and gives the block entities'
     * tags back, for the world to make and add them. An unknown block reads as air.
     */
    public class_2499 readBlocks(class_2487 tag) {
        class_2499 paletteList = tag.method_10554("Palette", 10);
        class_2680[] palette = new class_2680[paletteList.size()];
        for (int i = 0; i < palette.length; i++) {
            palette[i] = stateFromTag(paletteList.method_10602(i));
        }
        int[] blocks = tag.method_10561("Blocks");
        for (int i = 0; i < states.length && i < blocks.length; i++) {
            class_2680 state = blocks[i] <= 0 || blocks[i] > palette.length ? null : palette[blocks[i] - 1];
            states[i] = state == null || state.method_11614() == class_2246.field_10124 ? null : state;
        }
        decorated = tag.method_10577("Decorated");
        return tag.method_10554("TileEntities", 10);
    }

    /** A state as {"Name": block id, "Properties": {name: value}}. */
    public static class_2487 stateToTag(class_2680 state) {
        class_2487 tag = new class_2487();
        tag.method_10582("Name", String.valueOf(class_2378.field_11146.method_10221(state.method_11614())));
        if (!state.method_11656().isEmpty()) {
            class_2487 properties = new class_2487();
            for (Map.Entry<class_2769<?>, Comparable<?>> entry : state.method_11656().entrySet()) {
                properties.method_10582(entry.getKey().method_11899(), valueName(entry.getKey(), entry.getValue()));
            }
            tag.method_10566("Properties", properties);
        }
        return tag;
    }

    /** The state a tag from {@link #stateToTag} names; unknown properties or values keep the default. */
    public static class_2680 stateFromTag(class_2487 tag) {
        class_2680 state = class_2378.field_11146.method_10223(new class_2960(tag.method_10558("Name"))).method_9564();
        if (tag.method_10545("Properties")) {
            class_2487 properties = tag.method_10562("Properties");
            for (String name : properties.getKeys()) {
                class_2769<?> property = state.method_11614().field_10647.method_11663(name);
                if (property != null) {
                    state = withParsed(state, property, properties.method_10558(name));
                }
            }
        }
        return state;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(class_2769<T> property, Comparable<?> value) {
        return property.method_11901((T) value);
    }

    private static <T extends Comparable<T>> class_2680 withParsed(class_2680 state, class_2769<T> property, String value) {
        java.util.Optional<T> parsed = property.method_11900(value);
        return parsed.isPresent() ? state.method_11657(property, parsed.get()) : state;
    }

    @Override
    public String toString() {
        return "WorldChunk" + pos;
    }

    /** How getBlockEntity treats a missing block entity. */
    public enum class_2819 {
        /** IMMEDIATE: make it now. */
        field_12860,
        /** QUEUED */
        field_12861,
        /** CHECK: only look. */
        field_12859;
    }
}
