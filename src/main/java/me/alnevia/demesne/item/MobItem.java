/*
 * Holds a captured mob as saved entity data plus a countdown in the stack's tag. The mob is
 * released either when the item is used on a block or when the countdown ends while the item is
 * held in an inventory. setMobInfo writes the tag and func_77663_a counts "duration" down.
 * spawnEntityFromStack rebuilds the entity from "entityNBT", gives it the "demesne:shrink" effect
 * for the stored duration and adds it to the world on the server only. The display name comes from
 * the stored entity id.
 */
package me.alnevia.demesne.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class MobItem extends Item {

    private static final String unlocalizedName = "shrunken_mob_item";

    public MobItem() {
        super();
        func_77655_b(unlocalizedName);
        setRegistryName(unlocalizedName);
    }

    //Place mobs when right clicked, like a normal monster egg
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack heldItem = player.func_184586_b(hand);
        // A stack without stored entity data falls through to the superclass handling.
        if(spawnEntityFromStack(heldItem, world, pos)){
            player.func_184611_a(hand, ItemStack.field_190927_a);
            return EnumActionResult.SUCCESS;
        }
        else
            return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }

    private boolean spawnEntityFromStack(ItemStack stack, World world, BlockPos pos){
        // Returns true whenever "entityNBT" is present, even when no entity could be rebuilt from
        // it, so the caller still treats the release as done.
        if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("entityNBT")){
            NBTTagCompound nbt = ((NBTTagCompound) stack.func_77978_p().func_74781_a("entityNBT"));
            // The cast assumes the stored data describes an EntityLiving.
            EntityLiving entity = (EntityLiving) EntityList.func_75615_a(nbt, world);

            if(entity != null) {
                // Any existing shrink effect is removed first, so the effect the entity ends up
                // with is set by the stored "duration".
                entity.func_184589_d(Potion.func_180142_b("demesne:shrink"));
                entity.func_70690_d(new PotionEffect(Potion.func_180142_b("demesne:shrink"), stack.func_77978_p().func_74762_e("duration")));
                // The first and third coordinates get +0.5 and the second +1. For example, (10,
                // 64, -3) becomes (10.5, 65, -2.5).
                entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);

                // Only the server adds the entity. On the client it is built but never added to
                // the world.
                if (!world.field_72995_K) {
                    world.func_72838_d(entity);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Stores "duration" at the top level and the entity's saved data under "entityNBT", with the
     * entity id added as "id" so it can be rebuilt. Any tag already on the stack is replaced.
     */
    public static void setMobInfo(ItemStack stack, EntityLiving entity, int duration){
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("duration", duration);

        NBTTagCompound entityNBT = new NBTTagCompound();
        entity.func_70014_b(entityNBT);

        entityNBT.func_74778_a("id", EntityList.func_191301_a(entity).toString());
        nbt.func_74782_a("entityNBT", entityNBT);
        stack.func_77982_d(nbt);
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        // A duration above zero drops by one per call. For example, a stack at 2 becomes 1, then
        // 0, and the third call releases the mob at the holder's position. The release also deals
        // 2 damage to the holder and shrinks the stack by one. Negative values do nothing.
        if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("duration")){
            int dur = stack.func_77978_p().func_74762_e("duration");
            if(dur > 0) {
                dur--;
                stack.func_77978_p().func_74768_a("duration", dur);
            }
            else if(dur == 0) {
                spawnEntityFromStack(stack, world, entity.func_180425_c());
                entity.func_70097_a(DamageSource.field_76377_j, 2.0F);
                stack.func_190918_g(1);
            }
        }
    }

    /**
     * Returns null when the stack has no tag or no "entityNBT".
     */
    public static ResourceLocation getEntityIdFromStack(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("entityNBT"))
            return new ResourceLocation(((NBTTagCompound) stack.func_77978_p().func_74781_a("entityNBT")).func_74779_i("id"));
        return null;
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        ResourceLocation id = getEntityIdFromStack(stack);
        if(id != null) {
            String s = EntityList.func_191302_a(id);
            // For example, an id whose translated name reads Zombie gives "Shrunken Zombie". A
            // stack without an id gets the fallback name below.
            return "Shrunken " + I18n.func_74838_a("entity." + s + ".name");
        }
        return "Shrunken Mob";
    }
}
