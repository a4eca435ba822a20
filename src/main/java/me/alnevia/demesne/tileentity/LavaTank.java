/*
 * Fluid tank whose fill check accepts only lava, with capacity given by the caller.
 */
package me.alnevia.demesne.tileentity;

import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

public class LavaTank extends FluidTank
{	
	public LavaTank(int capacity)
	{
		super(capacity);
	}
	
	@Override
	public boolean canFillFluidType(FluidStack fluid)
	{
		return (fluid.getFluid() == FluidRegistry.LAVA);
	}
}
