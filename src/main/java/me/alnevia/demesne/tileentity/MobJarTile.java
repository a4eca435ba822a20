/*
 * Stores a mob's entity id and saved data and rebuilds a living entity from them. Loading from a
 * save or an update packet sets the id, the entity NBT and the update flag. The next tick then
 * creates an entity of that id, applies the stored NBT and, on the server only, broadcasts the id
 * and NBT to nearby clients. Saving always writes the flag as true, so every load on either side
 * schedules one rebuild.
 */
package me.alnevia.demesne.tileentity;

import me.alnevia.demesne.network.DemPacketHandler;
import me.alnevia.demesne.network.MobJarPacket;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;

public class MobJarTile extends TileEntity implements ITickable
{
	private EntityLiving entity;
	/**
	 * Default id until a load or setId supplies another.
	 */
	private String id = "minecraft:entity";
	/**
	 * Set only by loading, and cleared once the next tick has rebuilt the entity.
	 */
	private boolean needsUpdate;
	public NBTTagCompound entityNBT;
	
	public void func_73660_a()
	{
		if(needsUpdate)
		{
			if(!field_145850_b.field_72995_K) DemPacketHandler.sendToAllAround(new MobJarPacket(this.getId(), entityNBT, this.field_174879_c), this);
			// The held entity is replaced by a new one on each rebuild, not updated.
			this.setEntity((EntityLiving) EntityList.func_188429_b(new ResourceLocation(this.id), this.field_145850_b));
			
			System.out.println("Debug: update() " + this.id);
			this.needsUpdate = false;
		}
	}
	
	public void setEntity(EntityLiving e)
	{
		this.entity = e;
		// Stored NBT is applied only when an entity was created; a null result leaves entity null.
		if(e != null) this.entity.func_70037_a(this.entityNBT);
		this.func_70296_d();
	}
	
	public EntityLiving getEntity()
	{
		return this.entity;
	}
	
	public void setId(String s)
	{
		this.id = s;
	}
	
	public String getId()
	{
		return this.id;
	}
	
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
    	return new SPacketUpdateTileEntity(this.func_174877_v(), 1, tag);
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
		
		// Without "entityId" all three fields keep their values and no rebuild is scheduled.
		if(compound.func_74764_b("entityId"))
		{
			this.id = compound.func_74779_i("entityId");
			this.entityNBT = (NBTTagCompound) compound.func_74781_a("entityNBT");
			this.needsUpdate = compound.func_74767_n("update");
		}
		
		System.out.println("Debug: readFromNBT() " + this.id);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		if(this.id != null)
		{
			compound.func_74778_a("entityId", this.id);
			compound.func_74757_a("update", true);
			if(this.entityNBT != null) compound.func_74782_a("entityNBT", this.entityNBT);
		}
		
		super.func_189515_b(compound);
		
		return compound;
	}
}
