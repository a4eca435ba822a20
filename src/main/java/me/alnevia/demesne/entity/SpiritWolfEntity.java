/*
 * A summoned spirit wolf with melee and targeting goals, set attributes, softened damage from most
 * attackers, and a respawn at its home when killed by another living entity. method_6121 deals the
 * attack value that method_6001 sets. method_5643 reduces hits from sources other than class_1657
 * and class_1665 before the superclass applies them.
 */
package me.alnevia.demesne.entity;

import me.alnevia.demesne.init.DemRegistry;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1359;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1588;
import net.minecraft.class_1612;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public class SpiritWolfEntity extends AbstractSummonEntity {
	
	public SpiritWolfEntity(class_1299<? extends SpiritWolfEntity> entityType, class_1937 world) {
		super(entityType, world);
	}
	
	@Override
	protected void method_5959() {
		this.field_6201.method_6277(1, new class_1347(this));
		this.field_6201.method_6277(2, new class_1359(this, 0.4F));
		this.field_6201.method_6277(3, new class_1366(this, 1.0D, true));
		this.field_6201.method_6277(3, new class_1391(this, 1.0D, false, TEMPT_INGREDIENT));
        this.field_6201.method_6277(4, new class_1394(this, 1.0D));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(5, new class_1376(this));
        this.field_6185.method_6277(1, new class_1403(this));
        this.field_6185.method_6277(2, new class_1406(this));
        this.field_6185.method_6277(3, new class_1400<class_1588>(this, class_1588.class, false));
	}
	
	@Override
	protected void method_6001() {
		super.method_6001();
		
		this.method_5996(class_1612.field_7357).method_6192(0.30000001192092896D);
		this.method_5996(class_1612.field_7359).method_6192(20.0D);
		// The field_7363 attribute goes through method_6127().method_6208 before its base is set
		// to 2.0, and method_6121 reads it back as a damage of 2.
		this.method_6127().method_6208(class_1612.field_7363).method_6192(2.0D);
	}
	
	protected void method_5712(class_2338 pos, class_2680 state) {
		this.method_5783(class_3417.field_14772, 0.15F, 1.0F);
	}
	
	protected class_3414 method_5994() {
		return class_3417.field_14724;
	}
	
	protected class_3414 method_6011(class_1282 damageSource) {
		return class_3417.field_15218;
	}
	
	protected class_3414 method_6002() {
		return class_3417.field_14659;
	}
	
	protected float method_6107() {
		return 0.4F;
	}
	
	@Override
	protected float method_18394(class_4050 entityPose, class_4048 entitySize) {
		return entitySize.field_18068 * 0.8F;
	}
	
	@Override
	public boolean method_5643(class_1282 source, float damage) {
		// A source that method_5679 accepts is refused outright and never reaches the superclass.
		if (this.method_5679(source)) {
			return false;
		} else {
			class_1297 entity = source.method_5529();
			if(entity != null) {
				if (!(entity instanceof class_1657) && !(entity instanceof class_1665)) {
					// Damage from such a source becomes (damage + 1) / 2: 9 becomes 5, 1 stays 1
					// and 0.5 rises to 0.75. method_5851 is then called on that source entity.
					damage = (damage + 1.0F) / 2.0F;
					entity.method_5851();
				}
			}
			return super.method_5643(source, damage);
		}
	}
	
	public boolean method_6121(class_1297 entity) {
		boolean hit = entity.method_5643(
				class_1282.method_5511(this), 
				(int) this.method_5996(class_1612.field_7363).method_6194());
		if (hit) {
			// method_5723 runs only when the target accepted the hit.
			this.method_5723(this, entity);
		}
		
		return hit;
	}
	
	@Override
	public void method_6078(class_1282 source) {
		// Only handled on the server.
		if (!this.field_6002.field_9236) {
			// If killed by a living entity other than the owner, spawn a new
			// entity at the home position.
			class_1309 attacker = null;
			if (source.method_5529() != null && source.method_5529() instanceof class_1309) {
				attacker = (class_1309)source.method_5529();
			}
			// With no owner, method_6177 gives null, so any living attacker triggers the respawn
			// and null is passed to method_6170.
			if (attacker != null && !attacker.equals(this.method_6177())) {
				class_2338 home = this.method_18412();
				float range = this.method_18413();
				class_1657 owner = (class_1657) this.method_6177();
				
				final SpiritWolfEntity newWolf = new SpiritWolfEntity(DemRegistry.SPIRIT_WOLF_ENTITY, this.field_6002);
				newWolf.method_6170(owner);
				
				// Range is read as a float and truncated here, the same way AbstractSummonEntity
				// reloads it.
				newWolf.method_18408(home, (int) range);
				
				newWolf.method_5814(home.method_10263(), home.method_10264(), home.method_10260());
				// The replacement is added to the world before super.method_6078 runs for the
				// dying wolf.
				this.field_6002.method_8649(newWolf);
			}
		}
		super.method_6078(source);
	}
}
