/*
 * Stores a list of potion effects in each stack's NBT under "effects", reads them back, and shows
 * them. addPotionEffectsToStack writes the list and getPotionEffectsFromStack parses it. The name
 * helper and the tooltip both read through the parser, so they see exactly what the writer stored.
 * Stacks hold one item, right-clicking starts using the held item, and the item always renders
 * with the enchantment glint.
 */
package me.alnevia.demesne.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class AbstractDemPotionItem extends Item {

	public AbstractDemPotionItem() {
		super();
		this.func_77625_d(1);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// Starts the use action for this hand and returns the held stack unchanged with SUCCESS;
		// no effect is applied here.
		playerIn.func_184598_c(handIn);
		return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
	}

	/**
	 * Replaces any earlier "effects" list rather than appending to it: each effect is written into
	 * its own compound, and the whole list is set at once. An empty input stores an empty tag
	 * list. Returns the same stack it was given.
	 */
	public static ItemStack addPotionEffectsToStack(ItemStack stack, List<PotionEffect> list) {
		// The tag compound is created when missing because the final write reads it back from the
		// stack.
		if(!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}

		NBTTagList nbttaglist = new NBTTagList();

		for (int i = 0; i < list.size(); ++i) {
			PotionEffect effect = list.get(i);
			NBTTagCompound nbt = new NBTTagCompound();
			effect.func_82719_a(nbt);
			nbttaglist.func_74742_a(nbt);
		}

		stack.func_77978_p().func_74782_a("effects", nbttaglist);

		return stack;
	}

	/**
	 * Returns an empty list when the stack has no tag or no "effects" key; otherwise it returns
	 * one effect per compound entry, in stored order.
	 */
	public static NonNullList<PotionEffect> getPotionEffectsFromStack(ItemStack stack) {
		NonNullList<PotionEffect> list = NonNullList.func_191196_a();

		if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("effects")) {
			// TAG_COMPOUND asks for a list of compound tags, which is the form addPotionEffectsToStack
			// writes.
			NBTTagList nbttaglist = stack.func_77978_p().func_150295_c("effects", Constants.NBT.TAG_COMPOUND);
			for(int i = 0; i < nbttaglist.func_74745_c(); ++i) {
				NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
				PotionEffect effect = PotionEffect.func_82722_b(nbttagcompound);
				list.add(effect);
			}
		}

		return list;
	}

	/**
	 * Returns a translation key, not display text. One stored effect yields that effect's name
	 * key, two or more yield "multi.name", and none yields "nameless.name".
	 */
	public static String getPotionNameFromStack(ItemStack stack) {
		List<PotionEffect> list = getPotionEffectsFromStack(stack);
		if(!list.isEmpty()) {
			if(list.size() > 1) {
				return "multi.name";
			}
			return list.get(0).func_76453_d();
		}
		return "nameless.name";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Each effect becomes one line: its translated name, then the translated
		// "potion.potency.<amplifier>" key when the amplifier is above 0 (amplifier 1 looks up
		// "potion.potency.1"), then the duration in parentheses for non-instant effects. Harmful
		// effects are red and all others blue.
		List<PotionEffect> list = getPotionEffectsFromStack(stack);
		if(!list.isEmpty()) {
			for(int i = 0; i < list.size(); i++) {
				PotionEffect effect = list.get(i);
				String line = I18n.func_135052_a(list.get(i).func_76453_d());
				if(list.get(i).func_76458_c() > 0) {
					line = line.concat(" " + I18n.func_135052_a("potion.potency." + effect.func_76458_c())).trim();
				}
				if (!effect.func_188419_a().func_76403_b()){
					line = line.concat(" (" + Potion.func_188410_a(effect, 1.0F) + ")");
				}
				if(effect.func_188419_a().func_76398_f()) {
					tooltip.add(TextFormatting.RED + line);
				}
				else{
					tooltip.add(TextFormatting.BLUE + line);
				}
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack) {
		// Every stack of this item shows the glint, whatever effects it holds.
		return true;
	}
}
