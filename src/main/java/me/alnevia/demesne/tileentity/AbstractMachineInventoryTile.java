/*
 * Keeps a machine's item slots in a NonNullList and implements IInventory over it, plus one
 * integer, itemAge, that subclasses use as a timer for whatever sits in slot 0. Writes through
 * func_70299_a reset that timer when slot 0 changes and send a block update. func_70298_a and
 * func_70304_b edit the list through ItemStackHelper with neither effect. func_189515_b writes the
 * list and itemAge after the superclass's data, and that same tag feeds both the sync packet and
 * func_189517_E_.
 */
package me.alnevia.demesne.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.NonNullList;

public abstract class AbstractMachineInventoryTile extends AbstractMachineTile implements IInventory
{
    protected NonNullList<ItemStack> stacks;
    /**
     * Exposed as field 0 through func_174887_a_ and func_174885_b; any other id reads 0 and writes
     * nothing.
     */
    protected int itemAge = 0;
    
    @Override
    public String func_70005_c_() { return null; }
    @Override
    public boolean func_145818_k_() { return false; }
    
    @Override
    public int func_70302_i_() { return this.stacks.size(); }
    
    @Override
    public boolean func_191420_l() {
        for (ItemStack itemstack : this.stacks) {
            if (!itemstack.func_190926_b()) {
                return false;
            }
        }
        
        return true;
    }
    
    @Override
    public int func_70297_j_() { return 64; }
    
    @Override
    public ItemStack func_70301_a(int index) {
        // Out-of-range indexes, negatives included, yield ItemStack.field_190927_a instead of
        // throwing.
        return index >= 0 && index < this.stacks.size() ?
                this.stacks.get(index) : ItemStack.field_190927_a;
    }
    
    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(this.stacks, index, count);
    }
    
    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(this.stacks, index);
    }
    
    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < this.stacks.size()) {
            // Changing slot 0 restarts the timer, so a newly placed ingredient must wait the full
            // time again; writes to other slots leave it alone.
            if (index == 0) this.itemAge = 0;
            this.stacks.set(index, stack);
            this.func_70296_d();
            // The update is only sent while a world is attached; the same state is passed as both
            // old and new, with flag 3.
            if (this.func_145831_w() != null) {
                IBlockState state = this.func_145831_w().func_180495_p(this.func_174877_v());
                this.func_145831_w().func_184138_a(this.func_174877_v(), state, state, 3);
            }
        }
    }
    
    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Any in-range slot accepts any stack here; subclasses narrow this rule.
        return index >= 0 && index < this.stacks.size();
    }
    
    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Fails if the block at this position no longer holds this exact tile, then requires
        // func_70092_e to the block centre (each coordinate plus 0.5) to be at most 64.0.
        if (field_145850_b.func_175625_s(field_174879_c) != this) return false;
        return player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5,
                this.field_174879_c.func_177956_o() + 0.5,
                this.field_174879_c.func_177952_p() + 0.5) <= 64.0D;
    }
    
    @Override public void func_174889_b(EntityPlayer player) { }
    @Override public void func_174886_c(EntityPlayer player) { }
    
    @Override
    public int func_174887_a_(int id) {
        return id == 0 ? this.itemAge : 0;
    }
    
    @Override
    public void func_174885_b(int id, int value) {
        if (id == 0) this.itemAge = value;
    }
    
    @Override public int func_174890_g() { return 1; }
    
    @Override public void func_174888_l() {
        this.stacks.clear();
    }
    
    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }
    
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound nbtTag = new NBTTagCompound();
        this.func_189515_b(nbtTag);
        // Type 1 packet carrying the full saved tag; onDataPacket on the receiving side feeds it
        // back into func_145839_a.
        return new SPacketUpdateTileEntity(this.func_174877_v(), 1, nbtTag);
    }
    
    @Override
    public void onDataPacket(NetworkManager net,
                             SPacketUpdateTileEntity packet) {
        this.func_145839_a(packet.func_148857_g());
    }
    
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // The list is rebuilt at the size func_70302_i_ reports from the current list, so stacks
        // must already be set by the subclass constructor before any read; slots absent from the
        // tag come back empty.
        this.stacks = NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.stacks);
        // Without the key, itemAge keeps whatever value it had.
        if (compound.func_74764_b("itemAge")) {
            this.itemAge = compound.func_74762_e("itemAge");
        }
    }
    
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        ItemStackHelper.func_191282_a(compound, this.stacks);
        // Always written, so a reload resumes a timer part-way through its count.
        compound.func_74768_a("itemAge", this.itemAge);
        return compound;
    }
}
