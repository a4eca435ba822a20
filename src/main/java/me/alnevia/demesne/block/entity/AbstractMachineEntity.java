/*
 * Provides a base for machine block entities that store power in an InternalVessel and link to an
 * altar. Every power query and transfer is forwarded to vessel, which nothing here creates, so a
 * subclass must assign it before those methods run. setAltarPos links only to an
 * AbstractAltarEntity whose influence covers this machine's position. drawPowerFromAltar then
 * moves the altar's drawPower result into the vessel while it is below capacity. The link is saved
 * as a three-int array, and onLoad runs once on the first update.
 */
package me.alnevia.demesne.block.entity;

import me.alnevia.demesne.power.InternalVessel;
import me.alnevia.demesne.power.PowerHandler;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2622;
import net.minecraft.class_3000;

public abstract class AbstractMachineEntity extends class_2586 implements class_3000, PowerHandler {

	protected InternalVessel vessel;
	protected class_2338 altarPos;

	/**
	 * This flag is not saved, so every new instance, including one filled from a tag, runs onLoad
	 * on its first update.
	 */
	private boolean loaded = false;

	public AbstractMachineEntity(class_2591<?> blockEntityType) {
		super(blockEntityType);
	}

	public void onLoad() {};

	/**
	 * A subclass that overrides this must call super, or onLoad never runs.
	 */
	@Override
	public void method_16896() {
		if (!this.loaded) {
			this.onLoad();
			this.loaded = true;
		}
	}

	@Override
	public int getCapacity() {
		return this.vessel.getCapacity();
	}

	@Override
	public int getAmpacity() {
		return this.vessel.getAmpacity();
	}

	@Override
	public int getReservoir() {
		return this.vessel.getReservoir();
	}

	@Override
	public int infusePower(int amount) {
		return this.vessel.infusePower(amount);
	}

	@Override
	public int drawPower(int amount) {
		return this.vessel.drawPower(amount);
	}

	@Override
	public class_2338 getAltarPos() {
		return this.altarPos;
	}

	/**
	 * The influence check happens only here; drawPowerFromAltar later checks only that an altar
	 * entity is still at altarPos.
	 */
	@Override
	public boolean setAltarPos(class_1937 world, class_2338 pos) {
		if (world.method_8321(pos) instanceof AbstractAltarEntity) {
			AbstractAltarEntity altar = (AbstractAltarEntity)world.method_8321(pos);
			if (altar.posIsInfluenced(this.method_11016())) {
				this.altarPos = pos;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setAltarPos(class_1937 world, int x, int y, int z) {
		return this.setAltarPos(world, new class_2338(x, y, z));
	}

	protected void drawPowerFromAltar(int amount) {
		if (this.getReservoir() < this.getCapacity() && this.altarPos != null
				&& this.field_11863.method_8321(this.altarPos) instanceof AbstractAltarEntity) {
			AbstractAltarEntity altar = (AbstractAltarEntity)this.field_11863.method_8321(this.altarPos);
			// Infuses exactly what the altar's drawPower returns, so the altar decides how much is
			// transferred.
			this.infusePower(altar.drawPower(amount));
		}
	}

	@Override
	public class_2622 method_16886() {
		return new class_2622(this.field_11867, -1, this.method_16887());
	}

	@Override
	public class_2487 method_16887() {
		return this.method_11007(new class_2487());
	}

	@Override
	public class_2487 method_11007(class_2487 tag) {
		super.method_11007(tag);

		if (this.altarPos != null) {
			int[] coords = new int[] { this.altarPos.method_10263(), this.altarPos.method_10264(), this.altarPos.method_10260() };
			tag.method_10539("altarPos", coords);
		}

		return tag;
	}

	@Override
	public void method_11014(class_2487 tag) {
		super.method_11014(tag);

		if (tag.method_10545("altarPos")) {
			// Expects at least three entries, as method_11007 writes.
			int[] coords = tag.method_10561("altarPos");
			this.altarPos = new class_2338(coords[0], coords[1], coords[2]);
		}
	}

}
