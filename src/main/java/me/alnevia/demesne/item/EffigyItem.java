/*
 * Effigy item with two variants. Used on a block, it places one of two effigy blocks from
 * DemBlocks and takes one item from the held stack. It is marked as an IRitualCatalyst and follows
 * the same numbered scheme as the other metadata items for its name suffix, creative tab list and
 * models.
 */
package me.alnevia.demesne.item;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.block.DemBlocks;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

/**
 * IRitualCatalyst declares no methods, so implementing it only marks the item.
 */
public class EffigyItem extends Item implements IRitualCatalyst{

    private static final String unlocalizedName = "effigy_item";

    public EffigyItem() {
        super();
        func_77637_a(Demesne.tab);
        func_77627_a(true);
        func_77656_e(0);
        func_77655_b(unlocalizedName);
        setRegistryName(unlocalizedName);
    }

    @Override
    public String func_77667_c(ItemStack stack){
        return super.func_77658_a() + "_" + stack.func_77952_i();
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems) {
        if (tab == Demesne.tab){
            subItems.add(new ItemStack(this, 1, 0));
            subItems.add(new ItemStack(this, 1, 1));
        }
    }

    public void initModels() {
        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName() + "_" + 0, "Inventory"));
        ModelLoader.setCustomModelResourceLocation(this, 1, new ModelResourceLocation(getRegistryName() + "_" + 1, "Inventory"));
    }

    //Place Mob Effigies
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The held stack's number chooses which block the switch below places.
        int meta = player.func_184586_b(hand).func_77960_j();
        // Placement defaults to the space above the clicked block. It falls back to the clicked
        // position itself when that block passes func_176200_f.
        BlockPos newPos = pos.func_177982_a(0, 1, 0);
        if(world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos))
            newPos = pos;
        // Returns FAIL before anything is placed or consumed when the chosen position fails
        // func_176200_f or the player check for that position, face and stack returns false.
        if(!world.func_180495_p(newPos).func_177230_c().func_176200_f(world, newPos) || !player.func_175151_a(newPos, facing, player.func_184586_b(hand)))
            return EnumActionResult.FAIL;
        switch(meta){
            case 0: {
                // The block's own func_180642_a supplies the state to set, with the variant number
                // passed through.
                world.func_175656_a(newPos, DemBlocks.wolfBlock.func_180642_a(world, newPos, facing, hitX, hitY, hitZ, meta, player));
                break;
            }
            case 1: {
                world.func_175656_a(newPos, DemBlocks.gnomeBlock.func_180642_a(world, newPos, facing, hitX, hitY, hitZ, meta, player));
                break;
            }
            // Any other number places nothing, but execution still reaches the decrement below and
            // returns SUCCESS.
            default: break;
        }
        player.func_184586_b(hand).func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }
}
