/*
 * Holds one heart's chunk coordinates and base power level, fixed at construction; the
 * two-argument constructor draws the level from generateBasePL.
 */
package me.alnevia.demesne;

import java.util.Random;

import net.minecraft.util.math.BlockPos;

public class DemesneHeart {
    private final int chunkX;
    private final int chunkZ;
    private final int basePowerLevel;

    public DemesneHeart(int x, int z, int base) {
        chunkX = x;
        chunkZ = z;
        basePowerLevel = base;
    }

    public DemesneHeart(int x, int z) {
        this(x, z, generateBasePL());
    }

    public int getBasePL() {
        return basePowerLevel;
    }

    public int getChunkX() {
        return chunkX;
    }

    public int getChunkZ() {
        return chunkZ;
    }

    public static int generateBasePL() {
        Random rand = new Random();
        rand.setSeed(System.currentTimeMillis());
        // v lies in [0, 11), so PL lies in [1, 10]; e.g. v = 6 gives 1, v = 0 gives 10.
        double  v = rand.nextDouble() * 11;
        double  PL = 1 + Math.pow(3 - (v/2), 2);
        if (PL < 2) {
            PL = 1 + Math.pow(3 - (v/2), 2);
        }
        return (int) Math.round(PL);
    }

    public BlockPos getHeartPos() {
        // Shifting by 4 multiplies the chunk index by 16; chunk (2, -1) gives (40, 70, -9).
        return new BlockPos((this.getChunkX() << 4) + 8, 70, (this.getChunkZ() << 4) + 7);
    }
}
