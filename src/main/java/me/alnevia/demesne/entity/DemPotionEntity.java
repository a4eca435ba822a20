/*
 * Throwable projectile that carries an ItemStack in synced entity data. On impact it reads potion
 * effects from that stack, applies them to nearby living entities, plays world event 2002 with a
 * value from PotionUtils.func_185181_a, and removes itself. func_70088_a registers the stack with
 * an empty default, the thrower constructor fills it through setItem, and getPotion reads it back.
 * applySplash scales each effect by distance from the projectile, and a direct hit gets full
 * strength.
 */
package me.alnevia.demesne.entity;

import java.util.List;

import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.item.DemPotionItem;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class DemPotionEntity extends EntityThrowable {
	/**
	 * Data parameter holding the carried stack; func_70088_a registers it with
	 * ItemStack.field_190927_a as the default.
	 */
	private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(DemPotionEntity.class,
			DataSerializers.field_187196_f);

	public DemPotionEntity(final World worldIn) {
		super(worldIn);
	}

	public DemPotionEntity(final World world, final EntityLivingBase thrower, final ItemStack potion) {
		super(world, thrower);
		setItem(potion);
	}

	public DemPotionEntity(final World world, final double x, final double y, final double z) {
		super(world, x, y, z);
	}

	public static void registerFixesPotion(final DataFixer fixer) {
		EntityThrowable.func_189661_a(fixer, "ThrowDemPotion");
	}

	@Override
	protected void func_70088_a() {
		func_184212_Q().func_187214_a(ITEM, ItemStack.field_190927_a);
	}

	public void setItem(final ItemStack stack) {
		func_184212_Q().func_187227_b(ITEM, stack);
		func_184212_Q().func_187217_b(ITEM);
	}

	public ItemStack getPotion() {
		final ItemStack stack = func_184212_Q().func_187225_a(ITEM);
		// Unless field_70170_p is null, any stack whose item is not DemItems.splashPotionItem is
		// swapped for a new DemItems.potionItem stack. Only a splash potion stack is returned as
		// stored.
		return stack.func_77973_b() != DemItems.splashPotionItem && field_70170_p != null
				? new ItemStack(DemItems.potionItem)
				: stack;
	}

	@Override
	protected void func_70184_a(final RayTraceResult result) {

		// Impact is handled only where field_72995_K is false; elsewhere this method neither
		// applies effects nor removes the entity.
		if (!func_130014_f_().field_72995_K) {
			final ItemStack potion = getPotion();
			final List<PotionEffect> list = DemPotionItem.getPotionEffectsFromStack(potion);
			if (!list.isEmpty()) {
				// An empty effect list skips the splash but still plays event 2002 and removes the
				// projectile.
				applySplash(result, list);
			}

			field_70170_p.func_175718_b(2002, new BlockPos(this), PotionUtils.func_185181_a(list));
			func_70106_y();
		}
	}

	private void applySplash(final RayTraceResult result, final List<PotionEffect> effectlist) {
		// The search box is the bounding box passed through func_72314_b(4, 2, 4). The
		// squared-distance test below 16 then keeps only entities within 4 blocks.
		final AxisAlignedBB axisalignedbb = func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D);
		final List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);
		if (!list.isEmpty()) {
			for (final EntityLivingBase entitylivingbase : list) {
				if (entitylivingbase.func_184603_cC()) {
					final double distanceSq = func_70068_e(entitylivingbase);

					if (distanceSq < 16.0D) {
						// Strength falls linearly with distance. At squared distance 4 (2 blocks),
						// strength = 1 - 2/4 = 0.5. At 16 it would be 0, which the strict test excludes.
						double strength = 1.0D - Math.sqrt(distanceSq) / 4.0D;
						// The entity hit directly, result.field_72308_g, takes full strength
						// whatever its distance.
						if (entitylivingbase == result.field_72308_g) {
							strength = 1.0D;
						}

						for (final PotionEffect potioneffect : effectlist) {
							final Potion potion = potioneffect.func_188419_a();
							// Potions for which func_76403_b is true get the strength itself
							// through func_180793_a. All others get a new effect with a scaled
							// duration.
							if (potion.func_76403_b()) {
								potion.func_180793_a(this, func_85052_h(), entitylivingbase,
										potioneffect.func_76458_c(), strength);
							} else {
								// Duration is scaled by strength and rounded: strength 0.5 on 200
								// ticks gives (int)(100 + 0.5) = 100. Results of 20 or less add no
								// effect, so weak edge hits on short effects do nothing.
								final int duration = (int) (strength * potioneffect.func_76459_b() + 0.5D);
								if (duration > 20) {
									entitylivingbase.func_70690_d(new PotionEffect(potion, duration,
											potioneffect.func_76458_c(), potioneffect.func_82720_e(),
											potioneffect.func_188418_e()));
								}
							}
						}
					}
				}
			}
		}

	}
}
