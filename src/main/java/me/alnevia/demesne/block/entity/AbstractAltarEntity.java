/*
 * Holds the shared state of an altar block: a one-slot inventory, an InternalSource of power, an
 * owner with a list of allied UUIDs, an influence radius and the RitualQueue being filled. Each
 * update infuses the source's ampacity into itself. When method_8608() is false, the update also
 * ages the held item and feeds it to the queue. In addition, every 100 world-time steps while the
 * altar is owned, it gives owner and allies inside the influence box a status effect. Each
 * method_5431 call also sends a BlockEntityUpdatePacket built from the same tag that method_11007
 * writes and method_11014 reads.
 */
package me.alnevia.demesne.block.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.alnevia.demesne.block.MarbleAltarMainBlock;
import me.alnevia.demesne.block.StoneAltarMainBlock;
import me.alnevia.demesne.entity.AbstractSummonEntity;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.network.BlockEntityUpdatePacket;
import me.alnevia.demesne.network.PacketHandler;
import me.alnevia.demesne.power.InternalSource;
import me.alnevia.demesne.power.PowerSource;
import me.alnevia.demesne.ritual.RitualQueue;

import net.minecraft.class_1263;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2622;
import net.minecraft.class_3000;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public abstract class AbstractAltarEntity extends class_2586 implements class_3000, class_1263, PowerSource {

	protected InternalSource source;
	/**
	 * This is the single stored stack, which method_5438 exposes only as index 0.
	 */
	protected class_1799 inventory = class_1799.field_8037;
	protected UUID owner;
	protected List<UUID> allies = new ArrayList<UUID>();
	/**
	 * Half-width of the square tested by posIsInfluenced, and the growth of the box used for
	 * effects and summons.
	 */
	protected int influence = 8; //8 block radius by default
	protected RitualQueue queue;
	/**
	 * Counts the updates the current item has been held; it goes back to 0 as soon as the slot is
	 * empty.
	 */
	protected int itemAge = 0;

	public AbstractAltarEntity(class_2591<?> blockEntityType) {
		super(blockEntityType);
		this.source = new InternalSource(2, 30);
	}

	@Override
	public void method_16896() {
		this.generatePower();
		// Item handling and effects run only when method_8608() is false, while power is generated
		// regardless.
		if (!this.method_10997().method_8608()) {
			this.handleItem();
			if (this.hasOwner()) {
				if (this.method_10997().method_8510() % 100 == 0) {
					this.addEffectsToEntities();
				}
			}
		}
	}

	/**
	 * A queue is created only when a first item arrives and none is pending, so one queue collects
	 * several items until it completes. From the 61st update with the same item, addStack is
	 * retried on every update. An accepted item is consumed, which empties the slot, and the check
	 * below resets itemAge to 0 in the same call. A rejected item stays and is offered again on
	 * the next update.
	 */
	protected void handleItem() {
		if (!this.method_5442()) {
			if ((this.itemAge == 0) && !this.hasQueue()) this.queue = RitualQueue.getNewQueue(this);

			this.itemAge++;

			if (this.itemAge > 60 && this.hasQueue()) {
				boolean validIngredient = this.queue.addStack(this.inventory);
				if (validIngredient) {
					this.consume();
					// Clearing the queue after the ritual lets the next item start a fresh one.
					if (this.queue.complete()) {
						this.queue.doRitual(this);
						this.clearQueue();
					}
				}
			}
		}
		if (this.method_5442()) {
			if (this.itemAge != 0) this.itemAge = 0;
		}
	}

	/**
	 * Empties the slot through method_5448, which also broadcasts the change, and then plays a
	 * sound at the altar.
	 */
	protected void consume() {
		this.method_5448();
		this.method_10997().method_8396(null, this.field_11867, class_3417.field_15102, class_3419.field_15245, 0.3f, 0.4f);
	}

	public RitualQueue getQueue() {
		return this.queue;
	}

	private boolean hasQueue() {
		return this.queue != null;
	}

	private void clearQueue() {
		this.queue = null;
	}

	public int getInfluence() {
		return this.influence;
	}

	/**
	 * Summons are found using the old influence box, before influence is overwritten, so only
	 * owned summons inside the previous radius receive the new value through method_18408. The box
	 * is the block's box grown by influence on every side, then changed along y by method_8322().
	 */
	public void setInfluence(int inf) {
		class_238 boundingBox = (new class_238(this.field_11867)).method_1014(this.influence).method_1012(0,
				this.field_11863.method_8322(), 0);
		List<AbstractSummonEntity> summonList = this.field_11863.method_18467(AbstractSummonEntity.class, boundingBox);
		for (AbstractSummonEntity summon : summonList) {
			if (this.playerIsOwner(summon.method_6139())) {
				summon.method_18408(this.field_11867, inf);
			}
		}

		this.influence = inf;
	}

	/**
	 * Claiming succeeds only for an unowned altar. The owner is stored before the type checks, so
	 * for a subclass other than StoneAltarEntity or AltarEntity the owner is still set, nothing is
	 * broadcast, and false is returned.
	 */
	public boolean claimForPlayer(UUID id) {
		if (this.owner == null) {
			this.owner = id;
			if (this instanceof StoneAltarEntity) {
				StoneAltarMainBlock.setActive(this.method_10997(), this.method_11016());
				this.method_5431();
				return true;
			}
			if (this instanceof AltarEntity) {
				MarbleAltarMainBlock.setActive(this.method_10997(), this.method_11016());
				this.method_5431();
				return true;
			}
		}
		return false;
	}

	public boolean claimForPlayer(class_1657 player) {
		return this.claimForPlayer(player.method_5667());
	}

	public boolean hasOwner() {
		return this.owner != null;
	}

	public boolean playerIsOwner(UUID id) {
		return this.hasOwner() && this.owner.equals(id);
	}

	public boolean playerIsOwner(class_1657 player) {
		return this.playerIsOwner(player.method_5667());
	}

	public UUID getOwnerUUID() {
		return this.owner;
	}

	public class_1657 getOwner() {
		return this.field_11863.method_18470(this.owner);
	}

	/**
	 * ArrayList.add always returns true and keeps duplicates, so the same UUID can appear more
	 * than once.
	 */
	public boolean addAlly(UUID id) {
		return this.allies.add(id);
	}

	public boolean playerIsAlly(UUID id) {
		if (!this.allies.isEmpty()) {
			for (UUID uuid : this.allies) {
				if (uuid.equals(id)) return true;
			}
		}
		return false;
	}

	public boolean playerIsAlly(class_1657 player) {
		return this.playerIsAlly(player.method_5667());
	}

	/**
	 * Runs every 100 world-time steps. The effect lasts 200, twice that gap, so it is renewed
	 * before it ends for an owner or ally who stays in the box.
	 */
	protected void addEffectsToEntities() {
		class_238 boundingBox = (new class_238(this.field_11867)).method_1014(this.influence).method_1012(0,
				this.field_11863.method_8322(), 0);

		List<class_1657> playerList = this.field_11863.method_18467(class_1657.class, boundingBox);
		for (class_1657 player : playerList) {
			if (this.playerIsOwner(player) || this.playerIsAlly(player)) {
				player.method_6092(new class_1293(class_1294.field_5924, 200, 0, true, true));
			}
		}
	}

	/**
	 * Only index 0 accepts items, and it accepts anything except DemItems.DOWSING_ORB.
	 */
	@Override
	public boolean method_5437(int slot, class_1799 stack) {
		if (slot == 0) {
			return stack.method_7909() != DemItems.DOWSING_ORB;
		}
		return false;
	}

	@Override
	public int method_5439() {
		return 1;
	}

	@Override
	public boolean method_5442() {
		return this.inventory.method_7960();
	}

	@Override
	public class_1799 method_5438(int slot) {
		return slot == 0 ? this.inventory : class_1799.field_8037;
	}

	@Override
	public class_1799 method_5434(int slot, int amt) {
		class_1799 stack = class_1799.field_8037;
		if (slot == 0) {
			stack = this.inventory.method_7971(amt);
			this.method_5431();
		}
		return stack;
	}

	@Override
	public class_1799 method_5441(int slot) {
		class_1799 stack = this.method_5438(slot);
		this.method_5447(slot, class_1799.field_8037);
		return stack;
	}

	/**
	 * The given stack object itself becomes the inventory, and its count is cut to method_5444()'s
	 * limit of 1 when larger. Other indexes store nothing but still trigger method_5431.
	 */
	@Override
	public void method_5447(int slot, class_1799 stack) {
		if (slot == 0) {
			this.inventory = stack;
			if (stack.method_7947() > this.method_5444()) {
				this.inventory.method_7939(this.method_5444());
			}
		}
		this.method_5431();
	}

	@Override
	public boolean method_5443(class_1657 player) {
		// Usable only while this object is still the block entity at its position, and only while
		// method_5649 to the block centre is at most 64.0.
		if (this.field_11863.method_8321(this.field_11867) != this) {
			return false;
		}
		return player.method_5649(this.field_11867.method_10263() + 0.5D, this.field_11867.method_10264() + 0.5D,
				this.field_11867.method_10260() + 0.5D) <= 64.0D;
	}

	@Override
	public int method_5444() {
		return 1;
	}

	public void method_5448() {
		this.method_5447(0, class_1799.field_8037);
	}

	/**
	 * Every inventory change goes through here, so each one also sends the full tag to the area
	 * within 300 of the altar.
	 */
	@Override
	public void method_5431() {
		super.method_5431();
		PacketHandler.sendToAllAround(new BlockEntityUpdatePacket(this.method_16887()), field_11863,
				this.method_11016(), 300);
	}

	protected void generatePower() {
		this.infusePower(this.getAmpacity());
	}

	@Override
	public int getCapacity() {
		return this.source.getCapacity();
	}

	@Override
	public int getAmpacity() {
		return this.source.getAmpacity();
	}

	@Override
	public int getReservoir() {
		return this.source.getReservoir();
	}

	@Override
	public int infusePower(int amount) {
		return this.source.infusePower(amount);
	}

	@Override
	public int drawPower(int amount) {
		return this.source.drawPower(amount);
	}

	/**
	 * Drains only when the reservoir covers the whole amount. It returns true only if the source
	 * reports exactly that amount drained, so a partial drain counts as failure.
	 */
	@Override
	public boolean drainPower(int amount) {
		if (this.getReservoir() >= amount) {
			return this.source.drainPower(amount) == amount;
		}
		return false;
	}

	/**
	 * A square test on x and z only; height is ignored. With influence 8 and the altar at x 0,
	 * positions at x 8 or -8 pass and x 9 fails.
	 */
	public boolean posIsInfluenced(class_2338 p) {
		int distX = this.field_11867.method_10263() - p.method_10263();
		int distZ = this.field_11867.method_10260() - p.method_10260();
		if (Math.abs(distX) <= this.influence && Math.abs(distZ) <= this.influence) return true;
		else return false;
	}

	@Override
	public class_2622 method_16886() {
		return new class_2622(this.field_11867, -1, this.method_16887());
	}

	@Override
	public class_2487 method_16887() {
		return this.method_11007(new class_2487());
	}

	/**
	 * The owner is written only when set and allies only when the list is non-empty, so reading
	 * has to allow for missing keys; influence is always written.
	 */
	@Override
	public class_2487 method_11007(class_2487 tag) {
		super.method_11007(tag);

		class_2487 itemTag = new class_2487();
		this.inventory.method_7953(itemTag);
		tag.method_10566("item", itemTag);
		if (this.hasOwner()) {
			tag.method_10582("owner", this.owner.toString());
		}
		if (this.allies != null) {
			class_2499 list = new class_2499();
			for (int i = 0; i < this.allies.size(); i++) {
				class_2487 allyTag = new class_2487();
				allyTag.method_10582("uuid", this.allies.get(i).toString());
				list.add(allyTag);
			}
			if (!list.isEmpty()) {
				tag.method_10566("allies", list);
			}
		}

		tag.method_10569("influence", this.influence);

		return tag;
	}

	@Override
	public void method_11014(class_2487 tag) {
		super.method_11014(tag);

		if (tag.method_10545("item")) {
			this.inventory = class_1799.method_7915(tag.method_10562("item"));
		}
		if (tag.method_10545("owner")) {
			this.owner = UUID.fromString(tag.method_10558("owner"));
		}
		// Allies read from the tag are added to the list already held rather than replacing it.
		if (tag.method_10545("allies")) {
			class_2499 list = tag.method_10554("allies", 10);
			for (int i = 0; i < list.size(); i++) {
				this.addAlly(UUID.fromString(list.method_10602(i).method_10558("uuid")));
			}
		}

		this.influence = tag.method_10550("influence");
	}

}
