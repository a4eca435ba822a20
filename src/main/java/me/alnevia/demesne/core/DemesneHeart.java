package me.alnevia.demesne.core;

import java.util.Random;

import net.minecraft.class_2338;

@SuppressWarnings("unused")
public class DemesneHeart {
	
	private final int chunkX;
	private final int chunkZ;
	private final int basePowerLevel;
	
	public DemesneHeart(int x, int z, int base) {
		this.chunkX = x;
		this.chunkZ = z;
		this.basePowerLevel = base;
	}
	
	public DemesneHeart(int x, int z) {
		this(x, z, generateBasePL());
	}
	
	public int getBasePL() {
		return this.basePowerLevel;
	}
	
	public int getChunkX() {
		return this.chunkX;
	}
	
	public int getChunkZ() {
		return this.chunkZ;
	}
	
	/**
	 * v lies in [0, 11), and PL = 1 + (3 - v/2)^2 is rounded. For example, v = 0 gives 10, v = 6
	 * gives 1, and v near 11 gives 7.25, which rounds to 7. Results stay within 1..10.
	 */
	public static int generateBasePL() {
		Random rand = new Random();
		rand.setSeed(System.nanoTime());
		
		double v = rand.nextDouble() * 11; // Random number from 0.0 to 1.0, multiplied by Amount of integers between lower bound and upper bound
		double PL = 1 + Math.pow((3 - (v/2)), 2);
		if (PL < 2) {
			PL = 1 + Math.pow((3 - (v/2)), 2);
		}
		return (int) Math.round(PL);
	}
	
	public class_2338 getHeartPos() { //Returns the x,y,z coordinates of the center of the chunk targeted.
		// Y is fixed at 70. For example, chunk (2, -1) gives (40, 70, -9).
		return new class_2338((this.getChunkX() << 4) + 8, 70, (this.getChunkZ() << 4) + 7);
	}
}
