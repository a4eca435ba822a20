/*
 * Extends InternalVessel with a second pool, flow, which only receives power once an infusion
 * fills the reservoir. drawPower takes from flow, and drainPower takes from the reservoir.
 */
package me.alnevia.demesne.power;

import me.alnevia.demesne.core.DemesneHeart;

public class InternalSource extends InternalVessel {
	private int flow = 0;

	public InternalSource(int amp, int cap) {
		super(amp, cap);
	}

	public InternalSource(DemesneHeart dem) {
		if(dem != null) {
			ampacity = dem.getBasePL() * 2;
			capacity = dem.getBasePL() * 30;
			reservoir = 0;
		} else {
			ampacity = 0;
			capacity = 0;
			reservoir = 0;
		}
	}
	
	public int getFlow() {
		return flow;
	}

	@Override
	public int infusePower(int amount) {
		// The test is a strict >, so an infusion that exactly fills the space goes to the overflow
		// path. With capacity 100, reservoir 90 and amount 10, the reservoir gains 10 and flow
		// gains min(ampacity - flow, 0).
		if(capacity - reservoir > Math.min(amount, ampacity)) {
			amount = Math.min(amount, ampacity);
			reservoir += amount;
			return amount;
		}

		int addRes = capacity - reservoir;
		int addFlow = Math.min(ampacity - flow, amount - addRes);
		reservoir += addRes;
		flow += addFlow;

		return addRes + addFlow;
	}

	@Override
	public int drawPower(int amount) {
		amount = Math.min(flow, amount);
		flow -= amount;
		return amount;
	}

	public int drainPower(int amount) {
		amount = Math.min(reservoir, amount);
		reservoir -= amount;
		return amount;
	}
}
