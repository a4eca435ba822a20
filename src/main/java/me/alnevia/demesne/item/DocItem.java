/*
 * Opens TreatiseScreen on the stack's current page when used. The page number is kept in an
 * integer "page" tag on the stack, and a fixed two-part subtitle is added to the tooltip.
 */
package me.alnevia.demesne.item;

import java.util.List;

import me.alnevia.demesne.gui.TreatiseScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_310;

public class DocItem extends class_1792 {
	public DocItem(class_1792.class_1793 settings) {
		super(settings);
	}
	
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand)  {
		// Opens the screen only when method_8608() is true and returns field_5812. In any other
		// case it returns field_5811 without opening anything.
		if (world.method_8608()) {
			openGui(player, hand);
			return new class_1271(class_1269.field_5812, player.method_5998(hand));
		}
		
		return new class_1271(class_1269.field_5811, player.method_5998(hand));
	}
	
	public static void setPage(class_1799 book, int page) {
        book.method_7948().method_10569("page",  page);
    }
	
	/**
	 * The first read also writes: if method_7985() is false or the tag has no "page" key, it
	 * stores 1 through method_7948() and returns 1. So a fresh book always opens on page 1.
	 */
	public static int getPage(class_1799 book) {
        if (!book.method_7985() || !book.method_7969().method_10545("page")) {
            book.method_7948().method_10569("page", 1);
            return 1;
        } else return book.method_7969().method_10550("page");
    }
	
	@Environment(EnvType.CLIENT)
	private void openGui(class_1657 player, class_1268 hand) {
		// Fetches the held stack twice, once for the screen and once for getPage, which may write
		// the default page onto it.
		class_310.method_1551().method_1507(new TreatiseScreen(player.method_5998(hand), getPage(player.method_5998(hand))));
	}
	
	@Override
	@Environment(EnvType.CLIENT)
	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> list, class_1836 context) {
		// The signature key is resolved with getString() right away, and its text is appended
		// after a space to the translatable subtitle.
		list.add(new class_2588("text.demesne.subtitle").method_10864(" ").method_10864(new class_2588("text.demesne.signature").getString()));	
	}
}
