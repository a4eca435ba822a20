/*
 * Holds power as an int reservoir. Each infusePower or drawPower call moves at most ampacity,
 * bounded by free space or by the stored amount, while the setters write values unchecked.
 */
package me.alnevia.demesne.power;

public class PowerVessel implements IVessel {

	protected int capacity;
	protected int ampacity;
	protected int reservoir;

	/**
	 * Leaves all three fields at 0, so both transfers return 0 until the setters run.
	 */
	public PowerVessel() {
	}

	public PowerVessel(int amp, int cap) {
		ampacity = amp;
		capacity = cap;
		reservoir = 0;
	}

	@Override
	public void setCapacity(int cap) {
		capacity = cap;
	}

	@Override
	public void setAmpacity(int amp) {
		ampacity = amp;
	}

	@Override
	public void setReservoir(int res) {
		reservoir = res;
	}

	@Override
	public int getCapacity() {
		return capacity;
	}

	@Override
	public int getAmpacity() {
		return ampacity;
	}

	@Override
	public int getReservoir() {
		return reservoir;
	}

	@Override
	public int infusePower(int offer) {
		// For example, capacity 100, reservoir 90, ampacity 20 and offer 50 give min(10, min(20,
		// 50)) = 10, which fills the vessel to 100.
		int amount = Math.min(capacity - reservoir, Math.min(ampacity, offer));
		reservoir += amount;
		return amount;
	}

	@Override
	public int drawPower(int draw) {
		int amount = Math.min(reservoir, Math.min(ampacity, draw));
		reservoir -= amount;
		return amount;
	}

}
