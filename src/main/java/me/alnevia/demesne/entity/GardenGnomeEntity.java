package me.alnevia.demesne.entity;

import me.alnevia.demesne.entity.goal.HarvestGoal;
import me.alnevia.demesne.entity.goal.StoreInChestGoal;
import me.alnevia.demesne.init.DemRegistry;
import me.alnevia.demesne.init.DemSounds;
import me.alnevia.demesne.item.DemItems;

import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1542;
import net.minecraft.class_1612;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3414;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public class GardenGnomeEntity extends AbstractSummonEntity {
	
	/**
	 * Eight slots, filled by method_5949 from items picked up.
	 */
	private final class_1277 inventory = new class_1277(8);
	
	/**
	 * The gnome's own, hiding the shared one of AbstractSummonEntity, so other summons keep theirs.
	 */
	private static final class_1856 TEMPT_INGREDIENT;
	
	static {
		// Gnomes tempt with class_1802.field_8184 or SPIRIT_LURE.
		TEMPT_INGREDIENT = class_1856.method_8091(new class_1935[]{class_1802.field_8184, DemItems.SPIRIT_LURE});
	}
	
	public GardenGnomeEntity(class_1299<? extends GardenGnomeEntity> entityType, class_1937 world) {
		super(entityType, world);
		this.method_5952(true); // can pick up items
	}
	
	@Override
	protected void method_5959() {
		this.field_6201.method_6277(1, new class_1347(this));
		// HarvestGoal and StoreInChestGoal share priority 2.
		this.field_6201.method_6277(2, new HarvestGoal(this, 1.0D));
		this.field_6201.method_6277(2, new StoreInChestGoal(this, 1.0D));
		this.field_6201.method_6277(3, new class_1391(this, 1.0D, false, TEMPT_INGREDIENT));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(4, new class_1376(this));
	}
	
	@Override
	protected void method_6001() {
		super.method_6001();
		
		this.method_5996(class_1612.field_7357).method_6192(0.30000001192092896D);
		this.method_5996(class_1612.field_7359).method_6192(10D);
	}
	
	public class_1277 getInventory() {
		return this.inventory;
	}
	
	protected class_3414 method_5994() {
		return DemSounds.GNOME_AMBIENT;
	}
	
	protected class_3414 method_6011(class_1282 damageSource) {
		return DemSounds.GNOME_HURT;
	}
	
	protected class_3414 method_6002() {
		return DemSounds.GNOME_HURT;
	}
	
	protected float method_6107() {
		return 0.4F;
	}
	
	@Override
	protected float method_18394(class_4050 entityPose, class_4048 entitySize) {
		return entitySize.field_18068 * 0.8F; // eye height
	}
	
	/**
	 * Accepts every stack.
	 */
	protected boolean method_5939(class_1799 stack) {
		return true;
	}
	
	@Override
	protected void method_5949(class_1542 itemEntity) {
		final class_1799 itemstack = itemEntity.method_6983();
		// The returned stack is taken as what did not fit. When method_7960 holds, the item entity
		// is removed; otherwise the ground stack shrinks to that count and super runs on the rest.
		final class_1799 remainder = this.inventory.method_5491(itemstack);
		if (remainder.method_7960()) {
			itemEntity.method_5650();
		} else {
			itemstack.method_7939(remainder.method_7947());
			super.method_5949(itemEntity);
		}
	}
	
	@Override
	public void method_6007() {
		super.method_6007();
		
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
			// With no owner, equals(null) is false, so any living killer triggers the respawn.
			if (attacker != null && !attacker.equals(this.method_6177())) {
				class_2338 home = this.method_18412();
				float range = this.method_18413();
				class_1657 owner = (class_1657) this.method_6177();
				
				// The new gnome starts with an empty inventory; nothing carries over from this
				// one. It is spawned before super.method_6078 runs.
				final GardenGnomeEntity gnome = new GardenGnomeEntity(DemRegistry.GARDEN_GNOME_ENTITY, this.field_6002);
				gnome.method_6170(owner);
				
				// Range is truncated to int, so 7.9 becomes 7.
				gnome.method_18408(home, (int) range);
				
				gnome.method_5814(home.method_10263(), home.method_10264(), home.method_10260());
				this.field_6002.method_8649(gnome);
			}
		}
		super.method_6078(source);
	}
	
}
