/*
 * Powered turret that, on the server every 50 world ticks, searches for hostile mobs within 28
 * blocks and fires a force ball at one of them. It picks the first mob in list order that has a
 * clear line of sight and a squared distance over 1 from the block. A shot is made only when
 * drawPower(5) returns the full 5. The ball is aimed at the target's eye height, carries the altar
 * owner when the altar still exists, and is followed by a sound.
 */
package me.alnevia.demesne.tileentity;

import java.util.List;

import me.alnevia.demesne.entity.ForceBallEntity;
import me.alnevia.demesne.power.PowerVessel;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.SoundEvents;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class TurretTile extends AbstractMachineTile
{
	
	/**
	 * Refreshed on each scan; null when no valid mob was found.
	 */
	EntityMob target;
	
	public TurretTile()
	{
		super();
		this.vessel = new PowerVessel(5, 20);
	}
	
	public boolean canEntityBeSeen(Entity entity)
	{
        // The ray runs from the block corner one block up to a third of the entity's height.
        // Liquids don't stop it and blocks without a collision box are ignored, so a null hit
        // means the path is clear.
        RayTraceResult raytraceresult = this.field_145850_b.func_147447_a(new Vec3d(field_174879_c.func_177958_n(), field_174879_c.func_177956_o() + 1.0D, field_174879_c.func_177952_p()), new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.field_70131_O / 3D, entity.field_70161_v), false, true, false);
        return raytraceresult == null;
	}
	
	public boolean entityValidTarget(Entity entity)
	{
		if(canEntityBeSeen(entity))
		{
			// Uses the entity's truncated coordinates. An offset of (1,0,0) gives squared distance
			// 1 and is rejected; (1,1,0) gives 2 and is accepted.
			return (this.field_174879_c.func_185332_f((int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v) > 1);
		} else
		{
			return false;
		}
	}
	
	@Override
	public void func_73660_a()
	{
		if(!this.field_145850_b.field_72995_K)
		{
			drawPowerFromAltar(1);
			// Keyed to world time, so turrets scan on the same ticks whenever they were placed.
			if(this.field_145850_b.func_82737_E() % 50 == 0)
			{
	        	// The block's unit box grown by 28 on each side, a cube 57 blocks wide.
	        	AxisAlignedBB axisalignedbb = (new AxisAlignedBB(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), field_174879_c.func_177958_n() + 1, field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p() + 1)).func_186662_g(28D);
				List<EntityMob> mobList = func_145831_w().func_72872_a(EntityMob.class, axisalignedbb);
				
				this.target = getTargetFromList(mobList);
				
				// drawPower is called only once a target exists, so idle scans take nothing from
				// the vessel.
				if(this.target != null && drawPower(5) == 5)
				{
					double x = this.field_174879_c.func_177958_n() + 0.5D;
					double y = this.field_174879_c.func_177956_o() + 1D;
					double z = this.field_174879_c.func_177952_p() + 0.5D;

					// While the tile at getAltarPos() is still an AbstractAltarTile, its owner is
					// passed to the ball; once the altar is gone the ball has no thrower.
					TileEntity altar = field_145850_b.func_175625_s(getAltarPos());
					ForceBallEntity ball = new ForceBallEntity(field_145850_b, x, y, z, altar instanceof AbstractAltarTile ? ((AbstractAltarTile) altar).getOwner() : null);
	    			
	    			// Aims from the spawn point at the target's eye height, with speed 1.75 and no
	    			// inaccuracy.
	    			ball.func_70186_c(target.field_70165_t - x, target.field_70163_u + target.func_70047_e() - y, target.field_70161_v - z, 1.75F, 0.0F);
	    			
	    			field_145850_b.func_72838_d(ball);
					
					// Plays at the spawn point with volume 0.3 and pitch 0.9.
					field_145850_b.func_184134_a(x, y, z, SoundEvents.field_190021_aL, SoundCategory.BLOCKS, 0.3F, 0.9F, false);
				}
			}
		}
	}
	
	public EntityMob getTargetFromList(List<EntityMob> mobList)
	{
		// The first valid mob in list order wins, not the nearest.
		for(EntityMob mob : mobList)
		{
			if(this.entityValidTarget(mob))
			{
				return mob;
			}
		}
		return null;
	}

}
