// Stand-in for Minecraft 1.14.4's net.minecraft.world.World (intermediary class_1937), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * A world: chunks of block states and block entities (made when first touched, see {@link #createChunk}), the
 * entities in it, its players, its time and its biome. Sounds, particles and level events are not played: they are
 * recorded in {@link #getEvents()} (and passed to the listeners). {@link #tick()} advances the time and ticks every
 * entity and every tickable block entity.
 */
public abstract class class_1937 implements class_1936 {
    /** Height of the world: y runs from 0 to 255. */
    public static final int HEIGHT = 256;

    /** random */
    public java.util.Random field_9229;
    /** isClient */
    public boolean field_9236;
    /** dimension */
    public class_2869 field_9247;

    protected final net.minecraft.server.MinecraftServer server;
    protected final long seed;
    protected long time;
    private class_1959 biome;
    private final Map<Long, class_2818> chunks = new HashMap<>();
    /** Block entities added to the world, in the order they were added (the order they tick in). */
    private final Set<class_2586> blockEntities = new LinkedHashSet<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<Integer, class_1297> entitiesById = new HashMap<>();
    private final List<class_1657> players = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private boolean tickingEntities;
    private final List<class_1297> pendingEntities = new ArrayList<>();

    /** A world without a server (isClient false until the subclass sets it), with a random seed. */
    public class_1937() {
        this(null, false, new Random().nextLong());
    }

    /**
     * @param server   the server running the world, or null (a client world)
     * @param isClient whether this is a client's copy
     * @param seed     the seed of the world's random and of its terrain and features
     */
    protected class_1937(net.minecraft.server.MinecraftServer server, boolean isClient, long seed) {
        this.server = server;
        this.field_9236 = isClient;
        this.seed = seed;
        this.field_9229 = new Random(seed);
        this.field_9247 = new class_2878();
    }

    public long getSeed() {
        return seed;
    }

    // ---- server, recipes, time ----

    /** getServer: the server that runs this world, or null on a client. */
    public net.minecraft.server.MinecraftServer method_8503() {
        return server;
    }

    /** getRecipeManager: the server's (null without a server; a client world supplies its own). */
    public class_1863 method_8433() {
        return server == null ? null : server.method_3772();
    }

    /** isClient */
    @Override
    public boolean method_8608() {
        return field_9236;
    }

    /** getTime: the number of ticks the world has run. */
    public long method_8510() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    // ---- biome ----

    /** The biome of every position of this world (plains unless set). */
    public class_1959 getBiome() {
        return biome != null ? biome : class_1972.field_9451;
    }

    /** Sets the one biome of this world (for chunks generated from now on). */
    public void setBiome(class_1959 biome) {
        this.biome = biome;
    }

    /** getBiome: this stand-in's worlds have one biome. */
    public class_1959 method_8310(class_2338 pos) {
        return getBiome();
    }

    // ---- chunks ----

    /** getHeight */
    @Override
    public int method_8322() {
        return HEIGHT;
    }

    /** getWorldChunk: the chunk holding pos (made when first touched). */
    public class_2818 method_8500(class_2338 pos) {
        return method_8497(pos.method_10263() >> 4, pos.method_10260() >> 4);
    }

    /** getChunk: the chunk at chunk coordinates x, z (made when first touched). */
    public class_2818 method_8497(int chunkX, int chunkZ) {
        long key = class_1923.method_8331(chunkX, chunkZ);
        class_2818 chunk = chunks.get(key);
        if (chunk == null) {
            chunk = createChunk(chunkX, chunkZ);
            chunks.put(key, chunk);
            onChunkCreated(chunk);
        }
        return chunk;
    }

    /** getChunk (CollisionView): the chunk holding pos. */
    @Override
    public class_2791 method_16955(class_2338 pos) {
        return method_8500(pos);
    }

    /** Whether the chunk at chunk coordinates x, z exists yet. */
    public boolean isChunkLoaded(int chunkX, int chunkZ) {
        return chunks.containsKey(class_1923.method_8331(chunkX, chunkZ));
    }

    /** The chunks made so far. */
    public List<class_2818> getLoadedChunks() {
        return new ArrayList<>(chunks.values());
    }

    /** Makes a chunk the first time it is touched; an empty (all air) one here, ServerWorld generates terrain. */
    protected class_2818 createChunk(int chunkX, int chunkZ) {
        return new class_2818(this, new class_1923(chunkX, chunkZ));
    }

    /** Called once a new chunk is stored: tells the listeners. */
    protected void onChunkCreated(class_2818 chunk) {
        notifyChunkLoaded(chunk);
    }

    /** Tells the listeners that the chunk is ready. */
    protected void notifyChunkLoaded(class_2818 chunk) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onChunkLoaded(this, chunk);
        }
    }

    /**
     * Replaces this world's chunk at the source chunk's position by a copy of it: the same block states, and a block
     * entity of this world for each of the source's, made by the block and filled from the source's tag. For a
     * client world mirroring the server's.
     */
    public class_2818 copyChunkFrom(class_2818 source) {
        class_1923 pos = source.method_12004();
        class_2818 copy = new class_2818(this, pos);
        source.forEachBlock(copy::setBlockStateRaw);
        copy.setDecorated(source.isDecorated());
        class_2818 old = chunks.put(pos.method_8324(), copy);
        if (old != null) {
            for (class_2586 blockEntity : new ArrayList<>(old.method_12214().values())) {
                blockEntities.remove(blockEntity);
                blockEntity.method_11012();
            }
        }
        for (class_2586 sourceEntity : source.method_12214().values()) {
            class_2338 bePos = sourceEntity.method_11016();
            class_2248 block = copy.method_8320(bePos).method_11614();
            if (block instanceof class_2343) {
                class_2586 blockEntity = ((class_2343) block).method_10123(this);
                if (blockEntity != null) {
                    method_8438(bePos, blockEntity);
                    blockEntity.method_11014(sourceEntity.method_11007(new class_2487()));
                    blockEntity.setPos(bePos);
                }
            }
        }
        return copy;
    }

    /**
     * Puts a chunk saved with WorldChunk.toTag into this world (replacing any chunk there): its block states, and
     * its block entities made from their tags. A loaded chunk is not generated again.
     */
    public class_2818 loadChunk(class_2487 tag) {
        class_1923 pos = new class_1923(tag.method_10550("xPos"), tag.method_10550("zPos"));
        class_2818 chunk = new class_2818(this, pos);
        class_2499 blockEntityTags = chunk.readBlocks(tag);
        class_2818 old = chunks.put(pos.method_8324(), chunk);
        if (old != null) {
            for (class_2586 blockEntity : new ArrayList<>(old.method_12214().values())) {
                blockEntities.remove(blockEntity);
                blockEntity.method_11012();
            }
        }
        for (int i = 0; i < blockEntityTags.size(); i++) {
            class_2586 blockEntity = class_2586.method_11005(blockEntityTags.method_10602(i));
            if (blockEntity != null) {
                method_8438(blockEntity.method_11016(), blockEntity);
            }
        }
        chunk.method_12008(false);
        notifyChunkLoaded(chunk);
        return chunk;
    }

    /** The y above the highest non-air block of the column (0 for an empty column). */
    public int getTopY(int x, int z) {
        return method_8500(new class_2338(x, 0, z)).getTopBlockY(x, z) + 1;
    }

    /** getTopY: the y above the highest non-air block of the column, for every heightmap type. */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        return getTopY(x, z);
    }

    // ---- blocks ----

    /** True when y lies outside 0..255. */
    public static boolean method_8518(class_2338 pos) {
        return pos.method_10264() < 0 || pos.method_10264() >= HEIGHT;
    }

    /** getBlockState: air outside the height range. */
    @Override
    public class_2680 method_8320(class_2338 pos) {
        if (method_8518(pos)) {
            return class_2246.field_10124.method_9564();
        }
        return method_8500(pos).method_8320(pos);
    }

    /** setBlockState with flags 3 (update neighbours, tell clients). */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * setBlockState: stores the state, then (on the server) calls the old block's onBlockRemoved (also when only
     * the properties changed, as the game does; on a client the old block entity is just removed when the block
     * changed). When the new block is a BlockEntityProvider without a block entity at pos, its block entity is
     * made and added. Listeners are told of the change with the flags (1 neighbours, 2 clients). Returns false when
     * nothing changed or pos is outside the height range.
     */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_8518(pos)) {
            return false;
        }
        class_2818 chunk = method_8500(pos);
        class_2680 old = chunk.method_8320(pos);
        if (old == state) {
            return false;
        }
        chunk.setBlockStateRaw(pos, state);
        class_2248 oldBlock = old.method_11614();
        class_2248 newBlock = state.method_11614();
        if (!field_9236) {
            oldBlock.method_9536(old, this, pos, state, false);
        } else if (oldBlock != newBlock && oldBlock instanceof class_2343) {
            method_8544(pos);
        }
        if (chunk.method_8320(pos).method_11614() == newBlock && newBlock instanceof class_2343) {
            class_2586 blockEntity = chunk.method_12201(pos, class_2818.class_2819.field_12859);
            if (blockEntity == null) {
                blockEntity = ((class_2343) newBlock).method_10123(this);
                if (blockEntity != null) {
                    method_8438(pos, blockEntity);
                }
            } else {
                blockEntity.method_11000();
            }
        }
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onBlockChanged(this, pos, old, state, flags);
        }
        return true;
    }

    /**
     * breakBlock: replaces the block with air; with drop, the block's drops are spawned first (as item entities,
     * server only). Records level event 2001 (block broken). False when the block was already air.
     */
    @Override
    public boolean method_8651(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_11614() == class_2246.field_10124) {
            return false;
        }
        method_20290(2001, pos, class_2378.field_11146.method_10249(state.method_11614()));
        if (drop) {
            class_2248.method_9497(state, this, pos);
        }
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /** updateHorizontalAdjacent: the stand-in has no comparators; nothing happens. */
    public void method_8455(class_2338 pos, class_2248 block) {
    }

    // ---- block entities ----

    /** getBlockEntity: the block entity at pos (made now if the block has one but it is missing), or null. */
    @Override
    public class_2586 method_8321(class_2338 pos) {
        if (method_8518(pos)) {
            return null;
        }
        return method_8500(pos).method_12201(pos, class_2818.class_2819.field_12860);
    }

    /** setBlockEntity: puts the block entity at pos (setting its world and position); it ticks if Tickable. */
    public void method_8438(class_2338 pos, class_2586 blockEntity) {
        if (blockEntity == null || method_8518(pos)) {
            return;
        }
        class_2586 old = method_8500(pos).method_12214().get(pos);
        if (old != null && old != blockEntity) {
            blockEntities.remove(old);
        }
        blockEntity.setWorld(this);
        blockEntity.setPos(pos);
        blockEntity.method_10996();
        method_8500(pos).method_12007(pos, blockEntity);
        blockEntities.add(blockEntity);
    }

    /** removeBlockEntity: takes the block entity at pos out of the world and marks it removed. */
    public void method_8544(class_2338 pos) {
        if (method_8518(pos)) {
            return;
        }
        class_2586 removed = method_8500(pos).method_12041(pos);
        if (removed != null) {
            blockEntities.remove(removed);
        }
    }

    /** markDirty: the block entity at pos changed; its chunk needs saving. */
    public void method_8524(class_2338 pos, class_2586 blockEntity) {
        if (!method_8518(pos) && isChunkLoaded(pos.method_10263() >> 4, pos.method_10260() >> 4)) {
            method_8500(pos).method_12008(true);
        }
    }

    /** Every block entity of the world, in the order they were added. */
    public List<class_2586> getBlockEntities() {
        return new ArrayList<>(blockEntities);
    }

    // ---- entities ----

    /**
     * spawnEntity: adds the entity to the world (setting its world); a player also joins the player list. False
     * when the entity is removed or already in the world.
     */
    @Override
    public boolean method_8649(class_1297 entity) {
        if (entity == null || entity.removed || entities.contains(entity) || pendingEntities.contains(entity)) {
            return false;
        }
        entity.setWorld(this);
        if (tickingEntities) {
            pendingEntities.add(entity);
        } else {
            addEntityNow(entity);
        }
        if (entity instanceof class_1657 && !players.contains(entity)) {
            players.add((class_1657) entity);
        }
        return true;
    }

    private void addEntityNow(class_1297 entity) {
        entities.add(entity);
        entitiesById.put(entity.method_5628(), entity);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onEntityAdded(this, entity);
        }
    }

    /** Takes the entity out of the world at once (it is not marked removed). */
    public void removeEntity(class_1297 entity) {
        boolean known = entities.remove(entity) | pendingEntities.remove(entity);
        entitiesById.remove(entity.method_5628(), entity);
        players.remove(entity);
        if (known) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onEntityRemoved(this, entity);
            }
        }
    }

    /** getEntityById */
    public class_1297 method_8469(int id) {
        return entitiesById.get(id);
    }

    /** Every entity in the world (players included), in the order they were added. */
    public List<class_1297> getEntities() {
        List<class_1297> all = new ArrayList<>(entities);
        all.addAll(pendingEntities);
        return all;
    }

    /**
     * getNonSpectatingEntities: the entities (not removed) of the class whose bounding box intersects the box. The
     * stand-in has no spectators.
     */
    @Override
    public <T extends class_1297> List<T> method_18467(Class<? extends T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : getEntities()) {
            if (!entity.removed && type.isInstance(entity) && entity.method_5829().method_994(box)) {
                @SuppressWarnings("unchecked")
                T cast = (T) entity;
                found.add(cast);
            }
        }
        return found;
    }

    /** getPlayerByUuid: the player (not removed) in this world with the UUID, or null. */
    @Override
    public class_1657 method_18470(UUID uuid) {
        for (class_1657 player : players) {
            if (!player.removed && player.method_5667().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    public java.util.List<? extends class_1657> getPlayers() {
        return players;
    }

    // ---- ticking ----

    /**
     * One tick: the time advances, every entity ticks (removed ones are dropped afterwards), then every tickable
     * block entity that is still in the world ticks.
     */
    public void tick() {
        time++;
        tickingEntities = true;
        try {
            for (class_1297 entity : new ArrayList<>(entities)) {
                if (!entity.removed) {
                    entity.method_5773();
                }
            }
        } finally {
            tickingEntities = false;
        }
        for (class_1297 added : new ArrayList<>(pendingEntities)) {
            pendingEntities.remove(added);
            addEntityNow(added);
        }
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.removed) {
                removeEntity(entity);
            }
        }
        for (class_2586 blockEntity : new ArrayList<>(blockEntities)) {
            if (!blockEntity.method_11015() && blockEntity instanceof class_3000 && blockEntities.contains(blockEntity)) {
                ((class_3000) blockEntity).method_16896();
            }
        }
    }

    // ---- sounds, particles, level events ----

    /** playSound at the centre of pos (recorded). */
    @Override
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_8465(player, pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, sound,
                category, volume, pitch);
    }

    /** playSound (recorded; player is the one who caused it, who in the game does not get it sent). */
    public void method_8465(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        record(new Event("sound", class_2378.field_11156.method_10221(sound), x, y, z, 0, player));
    }

    /** playSound on the client at a position (recorded). */
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        record(new Event("sound", class_2378.field_11156.method_10221(sound), x, y, z, 0, null));
    }

    /** addParticle (recorded). */
    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        record(new Event("particle", particleId(effect), x, y, z, 1, null));
    }

    /** playLevelEvent, e.g. 2001 block broken, 2002 splash potion with its colour as data (recorded). */
    @Override
    public void method_20290(int eventId, class_2338 pos, int data) {
        method_8444(null, eventId, pos, data);
    }

    /** playLevelEvent caused by a player (recorded). */
    public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {
        record(new Event("level_event", String.valueOf(eventId), pos.method_10263(), pos.method_10264(),
                pos.method_10260(), data, player));
    }

    /** The particle type's registry id (or the effect's string form). */
    protected static String particleId(class_2394 effect) {
        if (effect instanceof class_2396) {
            @SuppressWarnings("unchecked")
            class_2396<? extends class_2394> type = (class_2396<? extends class_2394>) effect;
            class_2960 id = class_2378.field_11141.method_10221(type);
            if (id != null) {
                return id.toString();
            }
        }
        return String.valueOf(effect);
    }

    /** Keeps the event and tells the listeners. */
    protected void record(Event event) {
        events.add(event);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onEvent(this, event);
        }
    }

    /** The sounds, particles and level events recorded so far, oldest first. */
    public List<Event> getEvents() {
        return Collections.unmodifiableList(events);
    }

    public void clearEvents() {
        events.clear();
    }

    // ---- listeners ----

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Something that follows a world's changes, e.g. a client world mirroring the server's. */
    public interface Listener {
        /** A block changed through setBlockState (flags as passed: 1 neighbours, 2 clients). */
        default void onBlockChanged(class_1937 world, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        }

        /** A new chunk was made (for a ServerWorld: generated, with its features). */
        default void onChunkLoaded(class_1937 world, class_2818 chunk) {
        }

        default void onEntityAdded(class_1937 world, class_1297 entity) {
        }

        default void onEntityRemoved(class_1937 world, class_1297 entity) {
        }

        /** A sound, particle or level event was recorded. */
        default void onEvent(class_1937 world, Event event) {
        }
    }

    /**
     * A recorded sound ("sound", id = sound event id), particle ("particle", id = particle type id, data = count) or
     * level event ("level_event", id = the event number, data = its data).
     */
    public static class Event {
        public final String kind;
        public final String id;
        public final double x;
        public final double y;
        public final double z;
        public final int data;
        /** The player who caused it, or null. */
        public final class_1657 player;

        public Event(String kind, Object id, double x, double y, double z, int data, class_1657 player) {
            this.kind = kind;
            this.id = String.valueOf(id);
            this.x = x;
            this.y = y;
            this.z = z;
            this.data = data;
            this.player = player;
        }

        @Override
        public String toString() {
            return kind + " " + id + " at (" + x + ", " + y + ", " + z + ")" + (data != 0 ? " data " + data : "");
        }
    }
}
