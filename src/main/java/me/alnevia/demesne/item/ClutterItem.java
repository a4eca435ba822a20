/*
 * Registers a subtyped item whose translation key carries the stack's metadata, so each damage
 * value can be named on its own. Only metadata 0 is listed in the mod's creative tab and gets a
 * model; initModels binds that model and is called during client model registration.
 */
package me.alnevia.demesne.item;

import me.alnevia.demesne.Demesne;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.model.ModelLoader;

public class ClutterItem extends Item {

	private static final String unlocalizedName = "clutter_item";

	public ClutterItem() {
		super();
		this.func_77637_a(Demesne.tab);
		this.func_77627_a(true);
		this.func_77656_e(0);
		this.func_77655_b(unlocalizedName);
		this.setRegistryName(unlocalizedName);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// The metadata is appended to the base key, so metadata 0 gives the base key plus "_0".
		return super.func_77658_a() + "_" + stack.func_77952_i();
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems) {
		if (tab == Demesne.tab) {
			subItems.add(new ItemStack(this, 1, 0));
		}
	}

	public void initModels() {
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName() + "_" + 0, "Inventory"));
	}
}
