package me.alnevia.demesne.tileentity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.alnevia.demesne.block.AltarBlock;
import me.alnevia.demesne.block.StoneAltarBlock;
import me.alnevia.demesne.entity.AbstractSpiritSummonEntity;
import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.DiagnosticItem;
import me.alnevia.demesne.lib.DemSounds;
import me.alnevia.demesne.power.ISource;
import me.alnevia.demesne.power.PowerSource;
import me.alnevia.demesne.util.AltarRecipeQueue;
import me.alnevia.demesne.util.PlayerHelper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.Constants;

/**
 * Single-slot altar that makes power on every update and, on the server, turns items left in it
 * into recipe or ritual steps.
 */
public abstract class AbstractAltarTile extends TileEntity implements ITickable, ISource, IInventory {
	protected PowerSource source;
	protected ItemStack stack = ItemStack.field_190927_a;
	protected AltarRecipeQueue queue;
	protected int itemAge = 0;

	protected UUID owner;
	protected ArrayList<UUID> allies = new ArrayList<>();

	/**
	 * Half-width of the square area the altar covers; the default 8 gives a 17 by 17 column area.
	 */
	protected int influence = 8;

	public AbstractAltarTile() {
		source = new PowerSource(2, 30);
	}

	@Override
	public void onLoad() {

	}

	/**
	 * @return This Altar's radius of influence
	 */
	public int getInfluence() {
		return influence;
	}

	/**
	 * @return this Altar's crafting queue
	 */
	public AltarRecipeQueue getQueue() {
		return queue;
	}

	/**
	 * Sets the influence of this Altar.<br />
	 * Updates the owner's spirit summons in the vicinity (at the time of calling) to use the new value
	 *
	 * @param inf The new influence value
	 */
	public void setInfluence(int inf) {
		// The box is built from the old influence before it is replaced, so summons within the
		// previous radius are updated, not those within the new one.
		int x = func_174877_v().func_177958_n();
		int y = 8;
		int z = func_174877_v().func_177952_p();
		AxisAlignedBB box = new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1)
				.func_186662_g(influence)
				.func_72321_a(0.0, field_145850_b.func_72800_K(), 0.0);

		List<AbstractSpiritSummonEntity> summonList = this.func_145831_w().func_72872_a(AbstractSpiritSummonEntity.class, box);
		// Loop through entities, set influence value
		for (AbstractSpiritSummonEntity summon : summonList) {
			// Only the owner's summons get the new value; other summons in range keep theirs.
			if (playerIsOwner(summon.func_184753_b())) {
				summon.func_175449_a(field_174879_c, inf);
			}
		}

		influence = inf;
	}

	@Override
	public void func_73660_a() {
		// Power is added on both sides; item handling and effects run only under the check below.
		this.generatePower();
		if (!this.func_145831_w().field_72995_K) {
			this.handleItem();
			// Effects are refreshed every 100 world ticks, and each regeneration lasts 200, so
			// coverage never lapses while a target stays in range.
			if (func_145831_w().func_82737_E() % 100L == 0L)
				addEffectsToEntities();
		}
	}

	/**
	 * Handles the Altar's crafting queue
	 */
	protected void handleItem() {
		// if the item is present, update it
		if (!stack.func_190926_b()) {
			// A queue is started only when a freshly placed item arrives and none is running.
			if (itemAge == 0 && queue == null)
				queue = AltarRecipeQueue.getNewQueue(this);

			// only update when the item is present
			itemAge++;

			// checks to see if the item should be pushed into the queue (has just been
			// dropped)
			if (itemAge > 60) {
				// An item must stay for more than 60 updates before it counts; this keeps it from
				// being consumed the moment it lands.
				if (queue != null) {
					// A tablet with damage 0 cancels the running queue and is used up.
					if (ItemStack.func_77989_b(stack, new ItemStack(DemItems.tabletItem, 1, 0))) {
						queue = null;
						func_145831_w().func_184133_a(null, field_174879_c, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 0.3F, 0.4F);
						consumeItem();
						return;
					}
					// try to add this item to the queue,
					// and consume it from the (altar's) inventory if it is added
					if (queue.addItem(stack)) {

						consumeItem();

						// After a finished queue the slot holds the recipe result, or the ritual
						// runs; either way the queue is dropped so the next item starts a new one.
						if (queue.getComplete()) {
							if (queue.isRitual()) {
								// Actually create the ritual and check it
								if (queue.doRitual(this))
									func_145831_w().func_184133_a(null, field_174879_c, DemSounds.ritual_completed, SoundCategory.MASTER, 1.0F, 1.0F);
								else
									func_145831_w().func_184133_a(null, field_174879_c, DemSounds.ritual_failed, SoundCategory.MASTER, 1.0F, 1.0F);
							} else {
								func_70299_a(0, queue.getResult().func_77946_l());
							}
							queue = null;
						}
					}
				} else if (stack.func_77973_b() instanceof DiagnosticItem) {
					allies.clear();
					consumeItem();
				}
			}

			// reset item age when not present in the altar
			if (stack.func_190926_b()) {
				if (itemAge != 0)
					itemAge = 0;
			}
		}

	}

	protected void consumeItem() {
		// Removing the slot also resets itemAge and sends a block update.
		func_70304_b(0);
		this.func_145831_w().func_184133_a(null, field_174879_c, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 0.3F, 0.4F);
	}

	/**
	 * Generates power for this Altar
	 */
	protected void generatePower() {
		infusePower(this.getAmpacity());
	}

	/**
	 * Applies various potion effects to entities within the Altar's range
	 */
	protected void addEffectsToEntities() {
		int x = func_174877_v().func_177958_n();
		int y = 8;
		int z = func_174877_v().func_177952_p();
		AxisAlignedBB box = new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1)
				.func_186662_g(influence)
				.func_72321_a(0.0, field_145850_b.func_72800_K(), 0.0);

		List<EntityPlayer> playerList = this.func_145831_w().func_72872_a(EntityPlayer.class, box);
		List<AbstractSpiritSummonEntity> summonList = this.func_145831_w().func_72872_a(AbstractSpiritSummonEntity.class, box);

		// Loop through entities, give the owner, allies and summons regeneration
		for (EntityPlayer player : playerList) { // regen
			// Players need to be the owner or an ally, but every spirit summon in range is healed
			// regardless of who owns it.
			if (playerIsOwner(player) || playerIsAlly(player)) {
				player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 0, true, true));
			}
		}
		for (AbstractSpiritSummonEntity summon : summonList) {
			summon.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 0, true, true));
		}
	}

	public boolean playerIsOwner(UUID id) {
		return owner != null && owner.equals(id);
	}

	public boolean playerIsOwner(EntityPlayer player) {
		return playerIsOwner(player.func_110124_au());
	}

	public ArrayList<UUID> getAllies() {
		return allies;
	}

	public boolean playerIsAlly(UUID id) {
		if (allies != null) {
			for (UUID entry : allies) {
				if (entry.equals(id))
					return true;
			}
		}
		return false;
	}

	public boolean playerIsAlly(EntityPlayer player) {
		return playerIsAlly(player.func_110124_au());
	}

	/**
	 * @param id The UUID of the player who will own this Altar
	 * @return Whether or not the ownership transfer was successful
	 */
	public boolean claimForPlayer(UUID id) {
		// First claim wins; an owned altar can never be reclaimed through this method.
		if (owner == null) {
			owner = id;
			// The block's active state is set through the block class that matches the tile
			// subclass.
			if (this instanceof StoneAltarTile) {
				StoneAltarBlock.setState(true, func_145831_w(), func_174877_v());
			} else {
				AltarBlock.setState(true, func_145831_w(), func_174877_v());
			}
			return true;
		}
		return false;
	}

	/**
	 * @param player The player who will own this Altar
	 * @return Whether or not the ownership transfer was successful
	 */
	public boolean claimForPlayer(EntityPlayer player) {
		return claimForPlayer(player.func_110124_au());
	}

	/**
	 * @param id The UUID of the player to be added to this Altar's ally list
	 * @return Whether or not the ally list was updated
	 */
	public boolean addAlly(UUID id) {
		if (allies == null)
			allies = new ArrayList<>();

		// The owner and players already listed are never added, so the list holds no duplicates.
		if (!playerIsAlly(id) && !playerIsOwner(id))
			return allies.add(id);
		return false;
	}

	/**
	 * @param player The player to be added to this Altar's ally list
	 * @return Whether or not the ally list was updated
	 */
	public boolean addAlly(EntityPlayer player) {
		return addAlly(player.func_110124_au());
	}

	private void setAllyList(ArrayList<UUID> list) {
		// Set the ally list
		allies = list;
	}

	@Override
	public String func_70005_c_() {
		return null;
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70302_i_() {
		return 1;
	}

	@Override
	public boolean func_191420_l() {
		return stack.func_190926_b();
	}

	@Override
	public ItemStack func_70301_a(int i) {
		return i == 0 ? stack : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		if (index == 0) {
			if (stack.func_190916_E() > count) {
				stack.func_190918_g(count);
				func_70296_d();

				// A partial split is built from item and damage alone.
				return new ItemStack(stack.func_77973_b(), count, stack.func_77952_i());
			} else if (stack.func_190916_E() <= count) {
				ItemStack taken = stack;
				func_70299_a(0, ItemStack.field_190927_a);

				return taken;
			}
		}

		return ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		if (index == 0) {
			ItemStack taken = stack;
			func_70299_a(index, ItemStack.field_190927_a);

			return taken;
		}

		return ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index == 0) {
			this.stack = stack;
			// Any change to the slot restarts the age count, so a replaced item must wait its full
			// delay again.
			itemAge = 0;

			func_70296_d();

			// The world may still be null while the tile is being loaded, so the block update is
			// skipped then.
			if (this.func_145831_w() != null) {
				IBlockState state = this.func_145831_w().func_180495_p(func_174877_v());

				this.func_145831_w().func_184138_a(func_174877_v(), state, state, 3);
			}
		}
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this tile is still the one stored at its own position.
		return this.func_145831_w().func_175625_s(field_174879_c) != this ? false
				: player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return index == 0;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
	}

	@Override
	public int getCapacity() {
		return source.getCapacity();
	}

	@Override
	public int getAmpacity() {
		return source.getAmpacity();
	}

	@Override
	public int getReservoir() {
		return source.getReservoir();
	}

	@Override
	public int infusePower(int amount) {
		return source.infusePower(amount);
	}

	@Override
	public int drawPower(int amount) {
		return source.drawPower(amount);
	}

	/**
	 * @param amount The the amount of power to drain
	 * @return Whether the full amount of power was drained
	 */
	@Override
	public boolean drainPower(int amount) {
		// Nothing is drained unless the whole amount is available, so a failed drain leaves the
		// reservoir as it was.
		if (getReservoir() >= amount) {
			return source.drainPower(amount) == amount;
		} else {
			return false;
		}
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		NBTTagCompound nbtTag = new NBTTagCompound();
		this.func_189515_b(nbtTag);
		return new SPacketUpdateTileEntity(func_174877_v(), 1, nbtTag);
	}

	@Override
	public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity packet) {
		// Client copies are filled by the same read routine as saved data, so every field written
		// below reaches clients.
		func_145839_a(packet.func_148857_g());
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);

		if (compound.func_74764_b("influence"))
			influence = compound.func_74762_e("influence");

		// The write side omits the item when the slot is empty, so a missing key must clear the
		// slot.
		if (compound.func_74764_b("item")) {
			stack = new ItemStack(compound.func_74775_l("item"));
		} else {
			stack = ItemStack.field_190927_a;

		}
		// A missing owner key leaves the current owner unchanged.
		if (compound.func_74764_b("owner") && compound.func_74779_i("owner") != "") {
			owner = UUID.fromString(compound.func_74779_i("owner"));
		}

		// The write side omits an empty ally list, so the list is rebuilt from the tag alone.
		allies = new ArrayList<>();
		if (compound.func_74764_b("allies")) {
			NBTTagList taglistallies = compound.func_150295_c("allies", Constants.NBT.TAG_COMPOUND);

			for (int i = 0; i < taglistallies.func_74745_c(); ++i) {
				// Going through addAlly skips duplicates and the owner when loading.
				this.addAlly(UUID.fromString(taglistallies.func_150305_b(i).func_74779_i("uuid")));
			}
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);

		compound.func_74768_a("influence", influence);

		if (!stack.func_190926_b()) {
			NBTTagCompound tagCompound = new NBTTagCompound();

			stack.func_77955_b(tagCompound);

			compound.func_74782_a("item", tagCompound);
		}

		if (owner != null) {
			compound.func_74778_a("owner", owner.toString());
		}

		if (allies != null) {
			NBTTagList taglistallies = new NBTTagList();

			for (int i = 0; i < allies.size(); i++) {
				NBTTagCompound allyTag = new NBTTagCompound();
				allyTag.func_74778_a("uuid", allies.get(i).toString());

				taglistallies.func_74742_a(allyTag);
			}

			// An empty ally list writes no tag at all.
			if (!taglistallies.func_82582_d()) {
				compound.func_74782_a("allies", taglistallies);
			}
		}

		return compound;
	}

	/**
	 * @param p The BlockPos you want to see if this Altar's influence applies to
	 * @return Whether or not the BlockPos with the specified coordinates was
	 * found to be inside this Altar's range of influence
	 */
	public boolean posIsInfluenced(BlockPos p) {
		int distX = field_174879_c.func_177958_n() - p.func_177958_n();
		int distZ = field_174879_c.func_177952_p() - p.func_177952_p();

		// The area is a square in X and Z, inclusive, and ignores height: with influence 8 and the
		// altar at x 0, x 8 is inside and x 9 is not.
		return Math.abs(distX) <= influence && Math.abs(distZ) <= influence;
	}

	public EntityPlayer getOwner() {
		return PlayerHelper.getPlayerByUUID(func_145831_w(), owner);
	}

}
