/*
 * Powered machine that moves items one at a time from input slot 0 into processing slot 1 and, 100
 * ticks later, outputs their recipe results. On the server, each tick calls drawPowerFromAltar(1)
 * and then handleItem. handleItem starts a new item when slot 1 is empty, getReservoir() is at
 * least 2 and the input has recipe results or is a MobItem, drawing 2 power. While an item waits,
 * itemAge counts up and is broadcast to nearby clients every third increment. At 100 the results
 * go into an inventory directly below, or drop as item entities, and slot 1 is cleared.
 */
package me.alnevia.demesne.tileentity;

import me.alnevia.demesne.item.MobItem;
import me.alnevia.demesne.lib.GrinderRecipes;
import me.alnevia.demesne.network.DemPacketHandler;
import me.alnevia.demesne.network.ItemAgePacket;
import me.alnevia.demesne.power.PowerVessel;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.items.ItemHandlerHelper;

public class GrinderTile extends AbstractMachineInventoryTile
{	
	
	public GrinderTile()
	{
		super();
		this.vessel = new PowerVessel(2, 20);
		// Two slots: 0 is the input, 1 holds the item being ground.
		this.stacks = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	}
	
	@Override
	public void func_73660_a()
	{
		// Runs only on the server; clients learn the age through ItemAgePacket.
		if(!field_145850_b.field_72995_K)
		{
			drawPowerFromAltar(1);
			handleItem();
		}
	}
	
	public ItemStack getStackForProcessing()
	{
		return this.stacks.get(1);
	}
	
	public void handleItem()
	{		
		// The reservoir check matches the 2 drawn below.
		if(!stacks.get(0).func_190926_b() && stacks.get(1).func_190926_b() && getReservoir() >= 2)
		{
			NonNullList<ItemStack> results = GrinderRecipes.getResultsFromInput(stacks.get(0));
			// A MobItem is accepted even without results for the stack itself, because its results
			// are looked up from the animal when grinding finishes.
			if(!results.isEmpty() || stacks.get(0).func_77973_b() instanceof MobItem)
			{	
				// Takes exactly one item from the input through the slot routine, so the input
				// shrinks by one.
				stacks.set(1, this.func_70298_a(0, 1));
				drawPower(2);
				itemAge = 0;
				
				this.func_70296_d();
				
				if(func_145831_w() != null)
		        {
		        	IBlockState state = func_145831_w().func_180495_p(func_174877_v());
		        	func_145831_w().func_184138_a(func_174877_v(), state, state, 3);
		        }
			}
		} else if(!stacks.get(1).func_190926_b())
		{
			// This branch runs only on ticks where no item was started, so the age goes 1, 2, 3
			// and is sent at 3, 6, 9 and so on.
			itemAge++;
			if(itemAge % 3 == 0) DemPacketHandler.sendToAllAround(new ItemAgePacket(itemAge, this.func_174877_v()), this);
		}
		
		if(itemAge >= 100)
		{
			if(stacks.get(1).func_190926_b())
			{
				// An age of 100 with an empty processing slot only resets the counter.
				itemAge = 0;
				
			} else
			{
				NonNullList<ItemStack> results = NonNullList.func_191196_a();
				
				if(stacks.get(1).func_77973_b() instanceof MobItem)
				{
					// Results come from a freshly created entity of the id stored on the stack,
					// built in this world.
					EntityAnimal animal = (EntityAnimal) EntityList.func_188429_b(MobItem.getEntityIdFromStack(stacks.get(1)), func_145831_w());
					results = GrinderRecipes.getResultsFromInput(animal);
				} else
				{
					results = GrinderRecipes.getResultsFromInput(stacks.get(1));
				}
				
				if(!results.isEmpty())
				{
					// The first two results always drop, the third with 25% chance, any further ones with 10%
					for(int i = 0; i < results.size(); i++)
					{
						if(!results.get(i).func_190926_b())
						{
							if(	i < 2 || 
								(i == 2 && field_145850_b.field_73012_v.nextInt(100) < 25) || 
								(i > 2 && field_145850_b.field_73012_v.nextInt(100) < 10))
							{
								// Each result is copied because insertion may place the stack
								// object itself into a slot or shrink it.
								spawnOrInsert(results.get(i).func_77946_l(), inventoryBeneath());
							}
						}
					}
				}
				
				// Slot 1 is emptied whether or not anything dropped, and the reset age lets the
				// next item start.
				this.func_70304_b(1);
				itemAge = 0;
				
				this.func_70296_d();
				
				if(func_145831_w() != null)
		        {
		        	IBlockState state = func_145831_w().func_180495_p(func_174877_v());
		        	func_145831_w().func_184138_a(func_174877_v(), state, state, 3);
		        }
			}
		}
	}

	private IInventory inventoryBeneath()
	{
		// Gives the tile one block down if it is an inventory, else null, which makes insertion
		// return the stack unchanged so it is dropped.
		return this.field_145850_b.func_175625_s(this.field_174879_c.func_177982_a(0, -1, 0)) instanceof IInventory ? (IInventory) this.field_145850_b.func_175625_s(this.field_174879_c.func_177982_a(0, -1, 0)) : null;
	}
	
	public void spawnOrInsert(ItemStack stack, IInventory inventory)
	{
		stack = addStackToInventory(stack, inventory);
		
		if(!stack.func_190926_b())
		{
			// Leftovers spawn centred on the block, a quarter block below its base, with
			// horizontal motion zeroed so they fall straight down.
			EntityItem entityitem = new EntityItem(this.field_145850_b, this.field_174879_c.func_177958_n() + 0.5F, this.field_174879_c.func_177956_o() - 0.25F, this.field_174879_c.func_177952_p() + 0.5F, stack);
			entityitem.field_70159_w = 0.0D;
			entityitem.field_70179_y = 0.0D;
			this.field_145850_b.func_72838_d(entityitem);
		}
	}
	
	public ItemStack addStackToInventory(ItemStack stack, IInventory inventory)
	{
		if(inventory != null)
		{
			// Slots are tried in order. An accepting empty slot takes the whole stack; empty slots
			// that reject it, slots that don't stack with it, and full slots are skipped. A partly
			// filled slot takes what fits under the smaller of the inventory limit and the item's
			// max stack: with 60 held, max 64 and 10 offered, the stack shrinks by 4 to 6, the
			// slot becomes 64 and the loop goes on.
			for(int i = 0; i < inventory.func_70302_i_(); i++)
			{
				if(inventory.func_70301_a(i).func_190926_b() && inventory.func_94041_b(i, stack))
				{
					inventory.func_70299_a(i, stack);
					inventory.func_70296_d();
					return ItemStack.field_190927_a;
				} else if(inventory.func_70301_a(i).func_190926_b() || !ItemHandlerHelper.canItemStacksStack(inventory.func_70301_a(i), stack))
				{
					
				} else if(!(inventory.func_70301_a(i).func_190916_E() < Math.min(inventory.func_70297_j_(), inventory.func_70301_a(i).func_77976_d())))
				{
					
				} else
				{
					if(inventory.func_70301_a(i).func_190916_E() + stack.func_190916_E() <= Math.min(inventory.func_70297_j_(), inventory.func_70301_a(i).func_77976_d()))
					{
						inventory.func_70301_a(i).func_190917_f(stack.func_190916_E());
						inventory.func_70296_d();
						return ItemStack.field_190927_a;
					} else
					{
						stack.func_190918_g(Math.min(inventory.func_70297_j_(), stack.func_77976_d()) - inventory.func_70301_a(i).func_190916_E());
						inventory.func_70301_a(i).func_190920_e(Math.min(inventory.func_70297_j_(), stack.func_77976_d()));
						inventory.func_70296_d();
					}
				}
			}
		}
		
		// Whatever is left: the unchanged stack when there is no inventory, or the remainder when
		// all slots are full.
		return stack;
	}
	
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// Only the input slot accepts items through this check: recipe inputs or MobItems.
		return (index == 0 && (GrinderRecipes.hasResults(stack) || stack.func_77973_b() instanceof MobItem));
	}
	
	public int getItemAge()
	{
		// Reads inventory field 0 as supplied by the parent class.
		return this.func_174887_a_(0);
	}
	
}
