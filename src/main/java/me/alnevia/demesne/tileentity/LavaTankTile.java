package me.alnevia.demesne.tileentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import me.alnevia.demesne.network.DemPacketHandler;
import me.alnevia.demesne.network.FluidLevelPacket;
import me.alnevia.demesne.power.PowerVessel;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

public class LavaTankTile extends AbstractMachineTile
{
	/**
	 * Holds up to 8000 units. At 5 units every 5 ticks, filling from empty takes 8000 ticks.
	 */
	private LavaTank tank = new LavaTank(8000);
	
	public LavaTankTile()
	{
		super();
		this.vessel = new PowerVessel(5, 20);
	}
	
	@Override
	public void func_73660_a()
	{
		if(!func_145831_w().field_72995_K)
		{
			drawPowerFromAltar(1);
			// Power is checked last so the 5 units are drawn only on a fifth tick with room in the
			// tank. Nothing is filled unless the full 5 units come back.
			if(field_145850_b.func_82737_E() % 5 == 0 && this.tank.getFluidAmount() < this.tank.getCapacity() && this.vessel.drawPower(5) == 5)
			{
				tank.fill(new FluidStack(FluidRegistry.LAVA, 5), true);

				// Sent after every fill so clients track the level.
				DemPacketHandler.sendToAllAround(new FluidLevelPacket(this.getFluidAmount(), this.field_174879_c), this);
			}
		}
	}

	 /**
     * Reads the NBTTagCompound passed in into a TileEntity
     * @param tag Compound to read the TileEntity save data from
     */
    @Override
	public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        // The tank reads and writes its keys directly in the tile's own compound, alongside the
        // keys from super.
        this.tank.readFromNBT(tag);
    }
    
    /**
     * Writes to the NBTTagCompound passed in from a TileEntity
     * @param tag Compound to write the TileEntity save data to
     * @return The compound passed into the tag parameter
     */
    @Override
    @Nonnull
    public NBTTagCompound func_189515_b(NBTTagCompound tag)
    {
    	tag = super.func_189515_b(tag);
        tank.writeToNBT(tag);
        return tag;
    }
    
    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing)
    {
        return capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
    }
    
    @SuppressWarnings("unchecked")
	@Override
    @Nullable
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing)
    {
        // The same tank is returned for every facing, including null, so all sides share one tank.
        if(capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY)
                return (T)tank;
        return super.getCapability(capability, facing);
    }
    
    public int getFluidAmount()
    {
    	return this.tank.getFluidAmount();
    }
    
    public void setFluidAmount(int amount)
    {
    	// Replaces the contents with amount units of lava, with no check against capacity.
    	this.tank.setFluid(new FluidStack(FluidRegistry.LAVA, amount));
    }
}
