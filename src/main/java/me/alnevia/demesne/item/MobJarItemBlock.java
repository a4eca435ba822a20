/*
 * Item form of MobJarBlock that carries a captured mob in its tag and hands it to the MobJarTile
 * when the block is placed. Unlike MobItem, the whole tag is the entity's saved data, with the
 * entity id as "id" at its top level. placeBlockAt sets the block and copies the mob into the tile
 * through setTileEntityNBT. It then runs the block's func_180633_a and, for an EntityPlayerMP, a
 * CriteriaTriggers trigger.
 */
package me.alnevia.demesne.item;

import javax.annotation.Nullable;

import me.alnevia.demesne.block.MobJarBlock;
import me.alnevia.demesne.tileentity.MobJarTile;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class MobJarItemBlock extends ItemBlock {
    public MobJarItemBlock(MobJarBlock block) {
        super(block);
    }

    /**
     * Returns null if the stack has no tag or the tag lacks "id". Both the name and the tile
     * hand-off depend on this.
     */
    public static ResourceLocation getEntityIdFromStack(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("id"))
            return new ResourceLocation(stack.func_77978_p().func_74779_i("id"));
        return null;
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        ResourceLocation id = getEntityIdFromStack(stack);
        if (id != null) {
            String s = EntityList.func_191302_a(id);
            return I18n.func_74838_a("entity." + s + ".name")+ " in a Jar";
        }
        return "Temporal Jar";
    }

    public static void setMobInfo(ItemStack stack, EntityLiving entity) {
        // The shrink effect is removed before saving, so the stored data doesn't include it.
        entity.func_184589_d(Potion.func_180142_b("demesne:shrink"));
        NBTTagCompound nbt = new NBTTagCompound();
        entity.func_70014_b(nbt);

        // Overwrites any "id" already in the saved data. The whole compound then becomes the
        // stack's tag.
        nbt.func_74778_a("id", EntityList.func_191301_a(entity).toString());

        stack.func_77982_d(nbt);
    }
    public static boolean setTileEntityNBT(World worldIn, @Nullable EntityPlayer player, BlockPos pos, ItemStack stackIn){
        // The tile receives the id, the stack's full tag and a new entity only when it is a
        // MobJarTile and the stack names an entity. The ItemBlock helper below runs on every call,
        // and its result is returned.
        if(worldIn.func_175625_s(pos) instanceof MobJarTile && getEntityIdFromStack(stackIn) != null) {
            MobJarTile te = (MobJarTile) worldIn.func_175625_s(pos);
            te.setId(getEntityIdFromStack(stackIn).toString());
            te.entityNBT = stackIn.func_77978_p();
            // The entity is created from the id alone. The rest of the saved data reaches the tile
            // through entityNBT.
            te.setEntity((EntityLiving) EntityList.func_188429_b(getEntityIdFromStack(stackIn), worldIn));
        }
        return ItemBlock.func_179224_a(worldIn, player, pos, stackIn);
    }
    @Override
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
        // If the state can't be set, false is returned and no tile data is copied.
        if (!world.func_180501_a(pos, newState, 11))
            return false;

        IBlockState state = world.func_180495_p(pos);
        // The tile is only touched when the block now at pos is this item's block.
        if (state.func_177230_c() == this.field_150939_a)
        {
            setTileEntityNBT(world, player, pos, stack);
            this.field_150939_a.func_180633_a(world, pos, state, player, stack);

            if (player instanceof EntityPlayerMP)
                CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)player, pos, stack);
        }
        return true;
    }

}
