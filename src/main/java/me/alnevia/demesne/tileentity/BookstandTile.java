/*
 * Single-slot inventory tile that holds one item and accepts only written books through its slot
 * check. Every change to the slot goes through the slot setter, which marks the tile dirty and,
 * when a world is attached, sends a block update. The held stack is saved under the "item" key.
 * That same save data is the chunk update tag and the update packet body, and a received packet is
 * passed back into the load routine, so client and server share one format.
 */
package me.alnevia.demesne.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemWrittenBook;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class BookstandTile extends TileEntity implements IInventory, ITickable
{
	
	/**
	 * Starts as the empty stack rather than null, and loading resets it to the empty stack when
	 * the "item" key is absent.
	 */
	private ItemStack stack = ItemStack.field_190927_a;
	/**
	 * Null or empty means no custom name; only setName changes it.
	 */
	private String customName;
	
    @Override
    public String func_70005_c_() {
        // Falls back to the fixed key "container.bookstand" unless a non-empty custom name is set.
        return this.func_145818_k_() ? this.customName : "container.bookstand";
    }

    @Override
    public boolean func_145818_k_() {
        return this.customName != null && !this.customName.isEmpty();
    }
    
    public void setName(String name)
    {
    	this.customName = name;
    }

    @Override
    public int func_70302_i_() {
        // One slot at index 0; every slot method below ignores other indices or returns the empty
        // stack for them.
        return 1;
    }
    
	@Override
	public boolean func_191420_l()
	{
		return stack.func_190926_b();
	}

    @Override
    public ItemStack func_70301_a(int index)
    {
        return (index == 0) ? stack : ItemStack.field_190927_a;
    }
    
    @Override
    public ItemStack func_70298_a(int index, int count)
    {
    	// If more than count items are held, the held stack shrinks in place and a new stack of
    	// the same item and damage with count items is returned; for example, 3 held and count 1
    	// leaves 2 and returns 1. Otherwise the whole stack is handed over and the slot is emptied
    	// through the setter, so the block update still fires.
    	if(index == 0)
    	{
	    	if(this.stack.func_190916_E() > count)
	    	{
	    		stack.func_190918_g(count);
	    		return new ItemStack(stack.func_77973_b(), stack.func_77952_i(), count);
	    	} else if(this.stack.func_190916_E() <= count)
	    	{
	    		// Keeps the reference before the setter replaces the field, so the caller receives
	    		// the original stack object.
	    		ItemStack taken = stack;
	    		this.func_70299_a(index, ItemStack.field_190927_a);
	    		return taken;
	    	}
    	}
    	return ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
    	if(index == 0)
    	{
	    	ItemStack stack = this.stack;
	    	this.func_70299_a(index, ItemStack.field_190927_a);
	    	return stack;
    	} else return ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) 
    {
    	if(index == 0)
    	{
    		this.stack = stack;
	        // Marking dirty gets the new contents saved; the block update passes the same state as
	        // old and new, with flag 3, so watching clients receive this tile's update packet.
	        this.func_70296_d();
	        
	        // No world is attached before the tile is placed, so the update is skipped then.
	        if(func_145831_w() != null)
	        {
	        	IBlockState state = func_145831_w().func_180495_p(func_174877_v());
	        	func_145831_w().func_184138_a(func_174877_v(), state, state, 3);
	        }
    	}
    }

    @Override
    public int func_70297_j_() {
        return 1;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this object is still the tile at its position and the player's squared
        // distance to the block centre is at most 64, that is, within 8 blocks.
        return this.func_145831_w().func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {}

    @Override
    public void func_174886_c(EntityPlayer player) {}

    @Override
    public boolean func_94041_b(int index, ItemStack stack)
    {
    	// Besides the index, only the item type is checked; any written book is accepted.
    	return (index == 0 && stack.func_77973_b() instanceof ItemWrittenBook);
    }

    @Override
    public int func_174887_a_(int id)
    {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {}

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {}
    
    @Override
    public NBTTagCompound func_189517_E_()
    {
    	return this.func_189515_b(new NBTTagCompound());
    }
    
    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
    	NBTTagCompound tag = new NBTTagCompound();
    	this.func_189515_b(tag);
    	// The packet carries the full save data built by the save routine.
    	return new SPacketUpdateTileEntity(func_174877_v(), 1, tag);
    }
    
    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet)
    {
    	this.func_145839_a(packet.func_148857_g());
    }
    
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
    	super.func_145839_a(compound);
    	
    	// Resetting to empty when the key is missing matters because client packets also pass
    	// through here, and a removed book must clear on the client too.
    	if(compound.func_74764_b("item"))
    	{
    		this.stack = new ItemStack(compound.func_74775_l("item"));
    	} else
    	{
    		this.stack = ItemStack.field_190927_a;
    	}
    }
    
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
    	super.func_189515_b(compound);
    	
    	// Only a non-empty stack is written, which is why loading treats a missing key as an empty
    	// stand.
    	if(!this.stack.func_190926_b())
    	{
    		NBTTagCompound tagCompound = new NBTTagCompound();
    		this.stack.func_77955_b(tagCompound);
    		compound.func_74782_a("item", tagCompound);
    	}
    	
    	return compound;
    }

	@Override
	public void func_73660_a() {}

}
