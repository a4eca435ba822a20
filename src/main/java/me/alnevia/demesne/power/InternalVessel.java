/*
 * Holds a power store with three int fields. Infusion is capped by free space and by ampacity, and
 * a draw is capped by content and by ampacity. The setters write the fields without checks.
 */
package me.alnevia.demesne.power;

public class InternalVessel {

	protected int capacity;
	protected int ampacity;
	protected int reservoir;

	/**
	 * Leaves all three fields at 0 so that subclasses such as InternalSource can assign them.
	 */
	public InternalVessel() {

	}

	public InternalVessel(int amp, int cap) {
		ampacity = amp;
		capacity = cap;
		reservoir = 0;
	}

	public void setCapacity(int cap) {
		capacity = cap;
	}

	public void setAmpacity(int amp) {
		ampacity = amp;
	}

	public void setReservoir(int content) {
		reservoir = content;
	}

	public int getCapacity() {
		return capacity;
	}

	public int getAmpacity() {
		return ampacity;
	}

	public int getReservoir() {
		return reservoir;
	}

	// Pours power into the vessel, returns amount poured.
	public int infusePower(int amount) {
		// For example, capacity 100, reservoir 95, ampacity 10 and amount 20 moves min(5, min(10,
		// 20)) = 5.
		amount = Math.min(capacity - reservoir, Math.min(ampacity, amount));
		reservoir += amount;
		return amount;
	}

	// Extracts power from the vessel, returns amount
	public int drawPower(int amount) {
		amount = Math.min(reservoir, Math.min(ampacity, amount));
		reservoir -= amount;
		return amount;
	}

}
