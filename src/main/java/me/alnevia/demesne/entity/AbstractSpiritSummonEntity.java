/*
 * Base for tameable summoned entities that keep a home position and an integer range, written to
 * and read from an NBT compound under the keys homeX, homeY, homeZ and range. The constructor with
 * a home and the read method both pass the position and range to func_175449_a. The write method
 * takes them back from func_180486_cf and func_110174_bM, so the values carry across a save and
 * load.
 */
package me.alnevia.demesne.entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class AbstractSpiritSummonEntity extends EntityTameable implements ISpiritSummon {

	public AbstractSpiritSummonEntity(final World world) {
		super(world);
	}

	public AbstractSpiritSummonEntity(final World world, final BlockPos home, final int range) {
		super(world);
		func_175449_a(home, range);
	}

	@Override
	public EntityAgeable func_90011_a(final EntityAgeable ageable) {
		return null;
	}

	@Override
	public boolean func_184652_a(final EntityPlayer player) {
		return false;
	}

	@Override
	public float func_70047_e() {
		// Eye height is 80% of field_70131_O; a value of 2.0 gives 1.6.
		return field_70131_O * 0.8F;
	}

	@Override
	public void func_70014_b(final NBTTagCompound compound) {
		super.func_70014_b(compound);
		final BlockPos homePos = func_180486_cf();
		compound.func_74768_a("homeX", homePos.func_177958_n());
		compound.func_74768_a("homeY", homePos.func_177956_o());
		compound.func_74768_a("homeZ", homePos.func_177952_p());
		// Range is stored as a float and cast back to int on read, so an integer range comes back
		// unchanged.
		compound.func_74776_a("range", func_110174_bM());
    }

	@Override
	public void func_70037_a(final NBTTagCompound compound) {
		super.func_70037_a(compound);
		// Only a compound carrying homeX restores a home, and homeY, homeZ and range are then read
		// without checking that they exist.
		if (compound.func_74764_b("homeX")) {
			final BlockPos homePos = new BlockPos(compound.func_74762_e("homeX"), compound.func_74762_e("homeY"),
					compound.func_74762_e("homeZ"));
			final float range = compound.func_74760_g("range");
			func_175449_a(homePos, (int) range);
		}
	}
}
