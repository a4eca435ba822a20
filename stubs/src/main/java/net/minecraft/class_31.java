// Stand-in for Minecraft 1.14.4's net.minecraft.world.level.LevelProperties (intermediary class_31), written for this project.
package net.minecraft;

/** A world's saved properties: its name, seed and time. */
public class class_31 {
    private String levelName;
    private long seed;
    private long time;

    public class_31(String levelName, long seed) {
        this.levelName = levelName;
        this.seed = seed;
    }

    public class_31(class_2487 tag) {
        this(tag.method_10558("LevelName"), tag.getLong("RandomSeed"));
        this.time = tag.getLong("Time");
    }

    public class_2487 toTag(class_2487 playerTag) {
        class_2487 tag = new class_2487();
        tag.method_10582("LevelName", levelName);
        tag.putLong("RandomSeed", seed);
        tag.putLong("Time", time);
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
}
