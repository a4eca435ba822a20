/*
 * Metadata item with eleven variants, 0 to 10, listed in the mod's creative tab. Each variant gets
 * its own name and model, formed by appending an underscore and its number to a shared base.
 * Variants 5 and 10 also return true from the client-side func_77636_d override. The tab list in
 * func_150895_a, the model calls in initModels and the numbers checked in func_77636_d must change
 * together when a variant is added.
 */
package me.alnevia.demesne.item;

import me.alnevia.demesne.Demesne;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DustItem extends Item {

    private static final String unlocalizedName = "dust_item";

    public DustItem() {
        super();
        func_77637_a(Demesne.tab);
        func_77627_a(true);
        func_77656_e(0);
        func_77655_b(unlocalizedName);
        setRegistryName(unlocalizedName);
    }

    /**
     * Worked example: a stack whose func_77952_i value is 3 gets the name from func_77658_a
     * followed by "_3". Variants differ only in that suffix.
     */
    @Override
    public String func_77667_c(ItemStack stack){
        return super.func_77658_a() + "_" + stack.func_77952_i();
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems) {
        // Only the mod's own tab is filled. For any other tab the list is left untouched, so the
        // variants don't appear there.
        if (tab == Demesne.tab){
            subItems.add(new ItemStack(this, 1, 0));
            subItems.add(new ItemStack(this, 1, 1));
            subItems.add(new ItemStack(this, 1, 2));
            subItems.add(new ItemStack(this, 1, 3));
            subItems.add(new ItemStack(this, 1, 4));
            subItems.add(new ItemStack(this, 1, 5));
            subItems.add(new ItemStack(this, 1, 6));
            subItems.add(new ItemStack(this, 1, 7));
            subItems.add(new ItemStack(this, 1, 8));
            subItems.add(new ItemStack(this, 1, 9));
            subItems.add(new ItemStack(this, 1, 10));
        }
    }

    /**
     * Uses the client-side ModelLoader, so it must only be called on the client. Each number 0 to
     * 10 is bound to a model named from the registry name plus "_" and the number. For example,
     * metadata 7 maps to the registry name followed by "_7", with "Inventory" as the variant
     * string. A metadata with no entry here has no registered model.
     */
    public void initModels() {
        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName() + "_" + 0, "Inventory"));
        ModelLoader.setCustomModelResourceLocation(this, 1, new ModelResourceLocation(getRegistryName() + "_" + 1, "Inventory"));
        ModelLoader.setCustomModelResourceLocation(this, 2, new ModelResourceLocation(getRegistryName() + "_" + 2, "Inventory"));
        ModelLoader.setCustomModelResourceLocation(this, 3, new ModelResourceLocation(getRegistryName() + "_" + 3, "Inventory"));
        ModelLoader.setCustomModelResourceLocation(this, 4, new ModelResourceLocation(getRegistryName() + "_" + 4, "Inventory"));
        ModelLoader.setCustomModelResourceLocation(this, 5, new ModelResourceLocation(getRegistryName() + "_" + 5, "Inventory"));
        ModelLoader.setCustomModelResourceLocation(this, 6, new ModelResourceLocation(getRegistryName() + "_" + 6, "Inventory"));
        ModelLoader.setCustomModelResourceLocation(this, 7, new ModelResourceLocation(getRegistryName() + "_" + 7, "Inventory"));
        ModelLoader.setCustomModelResourceLocation(this, 8, new ModelResourceLocation(getRegistryName() + "_" + 8, "Inventory"));
        ModelLoader.setCustomModelResourceLocation(this, 9, new ModelResourceLocation(getRegistryName() + "_" + 9, "Inventory"));
        ModelLoader.setCustomModelResourceLocation(this, 10, new ModelResourceLocation(getRegistryName() + "_" + 10, "Inventory"));
    }
    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        // Keeps whatever the superclass returns and adds true only for metadata 5 and 10.
        return super.func_77636_d(stack) || getMetadata(stack) == 5 || getMetadata(stack) == 10;
    }
}
