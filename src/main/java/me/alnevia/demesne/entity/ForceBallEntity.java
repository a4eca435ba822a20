/*
 * Throwable projectile that deals 3.0 damage to any entity it hits, credited to itself and
 * func_85052_h(). Then, where field_72995_K is false, it sends status byte 3 to the world and
 * removes itself. func_70185_h is overridden to return 0.
 */
package me.alnevia.demesne.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class ForceBallEntity extends EntityThrowable {
	public ForceBallEntity(final World worldIn) {
		super(worldIn);
	}

	public ForceBallEntity(final World world, final EntityLivingBase thrower) {
		super(world, thrower);
	}

	public ForceBallEntity(final World world, final double x, final double y, final double z) {
		super(world, x, y, z);
	}

	/**
	 * Unlike the plain x, y, z constructor, this one also stores the thrower in field_70192_c
	 * while keeping the given position.
	 */
	public ForceBallEntity(final World world, final double x, final double y, final double z,
			final EntityLivingBase thrower) {
		super(world, x, y, z);
		field_70192_c = thrower;
	}

	public static void registerFixesForceBall(final DataFixer fixer) {
		EntityThrowable.func_189661_a(fixer, "ForceBall");
	}

	@Override
	protected void func_70184_a(final RayTraceResult result) {
		// Damage is dealt wherever this runs, but only when an entity was hit; a null
		// field_72308_g deals none.
		if (result.field_72308_g != null) {
			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 3.0F);
		}

		// Only the side where field_72995_K is false sends status byte 3 and removes the ball.
		if (!field_70170_p.field_72995_K) {
			field_70170_p.func_72960_a(this, (byte) 3);
			func_70106_y();
		}
	}
	
	protected float func_70185_h() {
		return 0.0F;
	}

}
