/*
 * Lava store that runs only on the server. Each tick it draws power from the altar. Every fifth
 * game tick, while below 8000 mB, it spends 5 power from its vessel to make 5 mB. Other code moves
 * lava through extractLava and addLava, which change the amount only when the full request can be
 * met. Each change they make is sent to clients within 300 blocks. The amount is saved and loaded
 * under "total_lava".
 */
package me.alnevia.demesne.block.entity;

import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.network.PacketHandler;
import me.alnevia.demesne.network.TankUpdatePacket;
import me.alnevia.demesne.power.InternalVessel;

import net.minecraft.class_2487;

public class LavaTankEntity extends AbstractMachineEntity {

	private int lava_mB;
	private static final int max_lava_mB = 8000;

	public LavaTankEntity() {
		super(DemRegistry.LAVA_TANK_ENTITY);
		vessel = new InternalVessel(5, 20);
	}

	@Override
	public void method_16896() {
		super.method_16896();
		if(!field_11863.field_9236) {
			drawPowerFromAltar(1);
			if(field_11863.method_8510() % 5 == 0 && lava_mB < max_lava_mB) {
				// Lava is made only when all 5 units of power were drawn.
				if(vessel.drawPower(5) == 5) {
					generateLava(5);
				}
			}
		}
	}

	public int getLavaInMB() {
		return lava_mB;
	}

	/**
	 * This caps the amount at 8000 and sends no update packet.
	 */
	public void setLavaAmount(int amount) {
		if(amount < max_lava_mB) {
			lava_mB = amount;
		} else {
			lava_mB = max_lava_mB;
		}
	}

	public boolean extractLava(int amount) {
		if(lava_mB >= amount) {
			lava_mB -= amount;
			sendUpdate();
			return true;
		}
		return false;
	}

	public boolean addLava(int amount) {
		// For example, 7996 mB plus 5 would pass 8000, so nothing is added and false is returned.
		if(lava_mB <= max_lava_mB - amount) {
			lava_mB += amount;
			sendUpdate();
			return true;
		}
		return false;
	}

	private void generateLava(int amount) {
		// For example, 7998 mB plus 5 is clamped to 8000.
		if(lava_mB < max_lava_mB - amount) {
			lava_mB += amount;
		} else {
			lava_mB = max_lava_mB;
		}
		sendUpdate();
	}

	private void sendUpdate() {
		if(!field_11863.method_8608()) {
			PacketHandler.sendToAllAround(new TankUpdatePacket(lava_mB, field_11867), field_11863, field_11867, 300);
		}
	}

	@Override
	public class_2487 method_11007(class_2487 tag) {
		super.method_11007(tag);
		tag.method_10569("total_lava", lava_mB);
		return tag;
	}

	@Override
	public void method_11014(class_2487 tag) {
		super.method_11014(tag);
		lava_mB = tag.method_10550("total_lava");
	}

}
