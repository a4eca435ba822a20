package me.alnevia.demesne.power;

/**
 * Effectively this is just a weird container for power
 *
 */
public interface IVessel {

	/**
	 * Set what this can hold
	 * @param cap what this can hold
	 */
	public void setCapacity(int cap);

	/**
	 * Set the max rate at which this can be infused or drawn
	 * @param amp the max rate at which this can be infused or drawn
	 */
	public void setAmpacity(int amp);

	/**
	 * Set what is currently being held
	 * @param res what is currently being held
	 */
	public void setReservoir(int res);

	/**
	 * Get what this can hold
	 * @return what this can hold
	 */
	public int getCapacity();

	/**
	 * Get the max rate at which this can be infused or drawn
	 * @return the max rate at which this can be infused or drawn
	 */
	public int getAmpacity();

	/**
	 * Get what is currently being held
	 * @return what is currently being held
	 */
	public int getReservoir();

	/**
	 * Offer power to this
	 * @param offer the amount of power offered
	 * @return the amount of power accepted
	 */
	public int infusePower(int offer);

	/**
	 * Try to extract power from this
	 * @param draw the amount of power being requested
	 * @return the amount of power received
	 */
	public int drawPower(int draw);

}
