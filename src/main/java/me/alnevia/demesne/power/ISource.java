package me.alnevia.demesne.power;

/**
 * Defines an object which creates and holds Demesne's Power
 *
 */
public interface ISource {

	/**
	 * Get the amount of Power this can output per cycle
	 * @return the amount of power this can create per cycle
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
	 * Request to output the given amount of power
	 * @return whether the power was drained
	 */
	public boolean drainPower(int amount);

}
