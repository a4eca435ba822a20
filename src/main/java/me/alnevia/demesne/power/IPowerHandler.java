package me.alnevia.demesne.power;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * This is implemented on anything holding power opposed to creating it, or anything moving it.
 *
 */
public interface IPowerHandler {

	/**
	 * Get the amount of power this can hold
	 * @return the amount of power this can hold
	 */
	public int getCapacity();

	/**
	 * Get the rate at which this can accept or release power
	 * @return the rate at which this can accept or release power
	 */
	public int getAmpacity();

	/**
	 * Get the amount of power currently being held
	 * @return the amount of power currently being held
	 */
	public int getReservoir();

	/**
	 * Infuse power into this
	 * @param amount the amount of power offered
	 * @return the amount of power taken
	 */
	public int infusePower(int amount);

	/**
	 * Draw or output power from this
	 * @param amount the amount of power requested
	 * @return the amount of power given
	 */
	public int drawPower(int amount);

	/**
	 * Set the position of the altar this is linked to
	 * @param world the world this is in
	 * @param altar the position of the linked altar
	 */
	public boolean setAltarPos(World world, BlockPos altar);

	/**
	 * Set the position of the altar this is linked to
	 * @param world the world this is in
	 * @param x the x coordinate of the linked altar
	 * @param y the y coordinate of the linked altar
	 * @param z the z coordinate of the linked altar
	 */
	public boolean setAltarPos(World world, int x, int y, int z);

	/**
	 * Get the position of the altar this is linked to
	 * 
	 * If this is null, this fact should be caught externally
	 * 
	 * @return the position of the altar that this is linked to
	 */
	public BlockPos getAltarPos();

}
