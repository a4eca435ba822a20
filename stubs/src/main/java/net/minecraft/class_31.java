// Stand-in for Minecraft 1.14.4's net.minecraft.world.level.LevelProperties (intermediary class_31), written for this project.
package net.minecraft;

/** A world's saved properties: its name, seed, time and spawn (set once, when the world is new). */
public class class_31 {
    private String levelName;
    private long seed;
    private long time;
    private class_2338 spawnPos;

    public class_31(String levelName, long seed) {
        this.levelName = levelName;
        this.seed = seed;
    }

    public class_31(class_2487 tag) {
        this(tag.method_10558("LevelName"), tag.getLong("RandomSeed"));
        this.time = tag.getLong("Time");
        if (tag.method_10545("SpawnX")) {
            this.spawnPos = new class_2338(tag.method_10550("SpawnX"), tag.method_10550("SpawnY"), tag.method_10550("SpawnZ"));
        }
    }

    public class_2487 toTag(class_2487 playerTag) {
        class_2487 tag = new class_2487();
        tag.method_10582("LevelName", levelName);
        tag.putLong("RandomSeed", seed);
        tag.putLong("Time", time);
        if (spawnPos != null) {
            tag.method_10569("SpawnX", spawnPos.method_10263());
            tag.method_10569("SpawnY", spawnPos.method_10264());
            tag.method_10569("SpawnZ", spawnPos.method_10260());
        }
        if (playerTag != null) {
            tag.method_10566("Player", playerTag);
        }
        return tag;
    }

    public String getLevelName() {
        return levelName;
    }

    public long getSeed() {
        return seed;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** The world's spawn, or null before it is set. */
    public class_2338 getSpawnPos() {
        return spawnPos;
    }

    public void setSpawnPos(class_2338 spawnPos) {
        this.spawnPos = spawnPos;
    }
}
