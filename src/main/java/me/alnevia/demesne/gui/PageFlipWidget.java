/*
 * Draws an 11 by 14 button from TreatiseScreen.BOOK_TEXTURE, with the texture region chosen by
 * hover state and direction, and plays a sound when pressed. When index is true, it draws a fixed
 * 11 by 7 region and ignores both hover and direction.
 */
package me.alnevia.demesne.gui;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.class_1109;
import net.minecraft.class_1144;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_4185;

public class PageFlipWidget extends class_4185 {
	
	private final boolean isNextPage;
	private final boolean index;

	public PageFlipWidget(int x, int y, class_4185.class_4241 action, boolean isNextPage, boolean index) {
		super(x, y, 11, 14, "", action);
		this.isNextPage = isNextPage;
		this.index = index;
	}

	@Override
	public void renderButton(int mouseX, int mouseY, float ticks) {
		GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		class_310.method_1551().method_1531().method_4618(TreatiseScreen.BOOK_TEXTURE);
		
		// Offsets point into a 512 by 256 sheet. Hover adds 26 to u and next-page adds 13, so a
		// hovered next-page button reads from u 385, v 10.
		int u = 346;
		int v = 10;
		if (this.isHovered())
			u += 26;
		if (this.isNextPage)
			u += 13;
		if (this.index)
			this.blit(this.x, this.y, 500.0F, 248.0F, 11, 7, 512, 256);
		else
			this.blit(this.x, this.y, u, v, 11, 14, 512, 256);
	}
	
	@Override
	public void playDownSound(class_1144 soundManager) {
		soundManager.method_4873(class_1109.method_4758(class_3417.field_17481, 1.0F));
	}
}
