/*
 * Draws a worktable's contents on every render call, driven by the block entity's item age. Four
 * items from method_5438(1) to method_5438(4) are drawn in a column. The item from method_5438(0)
 * runs through a scripted sequence: it moves and drops, a marble pestle works over it, and a
 * tinted water cuboid rises, changes colour and drains while particles spray out. The block's
 * facing picks a rotation, a translation and particle offsets and velocities, all applied inside
 * one pushed matrix that renderFluid and renderPestle draw into. When method_5438(0) is empty but
 * method_5438(5) holds a reagent, only the fluid is drawn, blending between two colours.
 */
package me.alnevia.demesne.block.client;

import com.mojang.blaze3d.platform.GlStateManager;

import me.alnevia.demesne.block.entity.WorktableEntity;
import me.alnevia.demesne.item.ReagentItem;
import me.alnevia.demesne.particle.TinyItemParticle;
import me.alnevia.demesne.potion.DemPotions;
import me.alnevia.demesne.util.RenderHelper;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_310;
import net.minecraft.class_827;

public class WorktableRenderer extends class_827<WorktableEntity> {

	/**
	 * Copied from blockEntity.getItemAge() at the start of every render call, and every phase test
	 * reads this copy, so between calls it holds only the last rendered entity's value.
	 */
	private int age;

	public WorktableRenderer() { }

	@Override
	public void method_3569(WorktableEntity blockEntity, double x, double y, double z, float partialTicks, int destroyStage) {
		this.age = blockEntity.getItemAge();
		// Both sprites are looked up on every call from the atlas at class_1059.field_5275. The
		// water sprite is tinted later by renderFluid, and the marble sprite textures the pestle.
		class_1058 fluid = ((class_1059)class_310.method_1551().method_1531().method_4619(class_1059.field_5275)).method_4607("minecraft:block/water_still");
		class_1058 marble = ((class_1059)class_310.method_1551().method_1531().method_4619(class_1059.field_5275)).method_4607("demesne:block/white_marble_smooth");

		GlStateManager.pushMatrix();
		GlStateManager.translated(x, y, z);
		GlStateManager.disableRescaleNormal();

		// Facing is read from the class_2383.field_11177 property of the block state at the
		// entity's position, so that block state must carry the property.
		class_2350 dir = blockEntity.method_10997().method_8320(blockEntity.method_11016()).method_11654(class_2383.field_11177);
		// West and east keep this default rotation, and north and south override it below. For
		// south, the 180-degree turn about the block corner maps the cell onto negative x and z,
		// and the (-1, -1) shift applied after the turn moves it back onto the cell. The particle
		// values are offsets from the block corner where particles spawn, and velX/velZ are the
		// sideways push used in the 100–149 phase.
		float rotation = dir.method_10144();
		double tx = 0, tz = 0;
		double particleX = 0, particleY = 0, particleZ = 0;
		double velX = 0, velZ = 0;
		switch (dir) {
		case field_11043: //North
			rotation = 0;
			particleX = 0.25;
			particleY = 0.75;
			particleZ = 0.76;
			velX = 0.1;
			velZ = -0.1;
			break;
		case field_11035:
			rotation = 180;
			tx = -1;
			tz = -1;
			particleX = 0.75;
			particleY = 0.75;
			particleZ = 0.25;
			velX = -0.1;
			velZ = 0.1;
			break;
		case field_11039: //West
			tx = -1;
			particleX = 0.76;
			particleY = 0.75;
			particleZ = 0.76;
			velX = -0.1;
			velZ = -0.1;
			break;
		case field_11034: //East
			tz = -1;
			particleX = 0.25;
			particleY = 0.75;
			particleZ = 0.25;
			velX = 0.1;
			velZ = 0.1;
			break;
		default:
			break;
		}

		// The rotation comes first, so tx/tz are measured in the turned frame; applying the
		// translation first would shift the contents by a different vector.
		GlStateManager.rotated(rotation, 0, 1, 0);
		GlStateManager.translated(tx, 0, tz);

		RenderHelper.renderItem(blockEntity.method_5438(1), 0.5, 0.8, 0.6, 0.2, 0, 0, 0, 0);
		RenderHelper.renderItem(blockEntity.method_5438(2), 0.5, 0.6, 0.6, 0.2, 0, 0, 0, 0);
		RenderHelper.renderItem(blockEntity.method_5438(3), 0.5, 0.4, 0.6, 0.2, 0, 0, 0, 0);
		RenderHelper.renderItem(blockEntity.method_5438(4), 0.5, 0.2, 0.6, 0.2, 0, 0, 0,  0);
		if (!blockEntity.method_5438(0).method_7960()) {
			// age selects the animation phase. For example, at age 15 the item sits at z 0.6 +
			// 5/50 = 0.7, turned 90 - 45 = 45 degrees. From 20 to 30 it drops from y 0.8 to 0.6,
			// and from 30 to 40 it falls at 1/25 per step to y 0.2.
			if (age < 10) {
				RenderHelper.renderItemFlat(blockEntity.method_5438(0), 0.4, 0.8, 0.6, 0.775, -22.5);
			}
			else if (age < 20) {
				RenderHelper.renderItem(blockEntity.method_5438(0), 0.4, 0.8, 0.6 + (age - 10) / 50d, 0.775, 90 - ((age - 10) * 9), 1, 0, 0);
			}
			else if (age < 30) {
				RenderHelper.renderItem(blockEntity.method_5438(0), 0.4, 0.8 - (age - 20) / 50d, 0.8 + (age - 20) / 100d, 0.775, 0, 1, 0, 0);
			}
			else if (age < 40) {
				RenderHelper.renderItem(blockEntity.method_5438(0), 0.4, 0.6 - (age - 30) / 25d, 0.9, 0.775, 0, 1, 0, 0);
			}
			else if (age < 45) {
				RenderHelper.renderItem(blockEntity.method_5438(0), 0.4, 0.2, 0.9, 0.775, 0, 1, 0, 0);
			}
			else if (age < 50) {
				// x and z subtract 40 although this range begins at 45, so at age 45 the item is
				// at x 0.3 and z 0.9 - 5/33.3 ≈ 0.75.
				RenderHelper.renderItem(blockEntity.method_5438(0), 0.4 - (age - 40) / 50d, 0.225, 0.9 - (age - 40) / 33.3d, 0.775, 0, 1, 0, 0);
				renderPestle(marble, 3.25, 11.5, 13);
			}
			else if (age < 100){
				RenderHelper.renderItemFlat(blockEntity.method_5438(0), 0.200, 0.2225, 0.65, 0.760, 0);
				// The pestle bobs by sin(age)/2, between y 12 and 13. The fluid rises from 0 at
				// age 50 to 49/28.5 ≈ 1.72 at age 99, just under the 1.75 used afterwards.
				renderPestle(marble, 3.25, 12.5 + Math.sin(age) / 2, 12);
				renderFluid(fluid, ((age - 50) / 28.5), 0, 0.5f, 1f, 0.75f);
				// One particle is spawned on every fifth age value, rising straight up. The next
				// phase spawns one on every second value, with the facing-dependent sideways
				// velocity.
				if (age % 5 == 0) {
					class_310.method_1551().field_1713.method_3058(new TinyItemParticle(method_3565(),
							blockEntity.method_11016().method_10263() + particleX,
							blockEntity.method_11016().method_10264() + particleY,
							blockEntity.method_11016().method_10260() + particleZ,
							0,
							0.1,
							0,
							1,
							blockEntity.method_5438(0)));
				}
			}
			else if (age < 150) {
				renderPestle(marble, 3.25, 11.5, 13);
				renderFluid(fluid, 1.75, 0, 0.5f, 1f, 0.75f);
				if (age % 2 == 0) {
					TinyItemParticle particle = new TinyItemParticle(method_3565(),
							blockEntity.method_11016().method_10263() + particleX,
							blockEntity.method_11016().method_10264() + particleY,
							blockEntity.method_11016().method_10260() + particleZ,
							velX,
							0.15,
							velZ,
							0.5f,
							blockEntity.method_5438(0));
					particle.method_3077(2);
					class_310.method_1551().field_1713.method_3058(particle);
				}
			}
			else if (age < 200) {
				// Across ages 150 to 199 the tint moves linearly from the water colour (0, 0.5, 1)
				// toward the ingredient colour, reaching it at 200. For example, with colour (1,
				// 0, 0) at age 175: r = 0 - (-1/50)·25 = 0.5, g = 0.5 - (0.5/50)·25 = 0.25, and b
				// = 1 - (1/50)·25 = 0.5.
				float[] color = DemPotions.getColorForIngredient(blockEntity.method_5438(0));
				float rDif = (float)((0 - color[0]) / 50d);
				float gDif = (float)((0.5 - color[1]) / 50d);
				float bDif = (float)((1 - color[2]) / 50d);
				renderPestle(marble, 3.25, 11.5, 13);
				renderFluid(fluid, 1.75, 0 - (rDif * (age - 150)), 0.5f - (gDif * (age - 150)), 1f - (bDif * (age - 150)), 0.75f);
				if (age % 2 == 0) {
					TinyItemParticle particle = new TinyItemParticle(method_3565(),
							blockEntity.method_11016().method_10263() + 0.5,
							blockEntity.method_11016().method_10264() + 0.9,
							blockEntity.method_11016().method_10260() + 0.5,
							0,
							0,
							0,
							1,
							blockEntity.method_5438(0));
					particle.method_3077(2);
					class_310.method_1551().field_1713.method_3058(particle);
				}
			}
			else if (age < 250) {
				float[] color = DemPotions.getColorForIngredient(blockEntity.method_5438(0));
				renderPestle(marble, 3.25, 11.5, 13);
				renderFluid(fluid, 1.75, color[0], color[1], color[2], 0.75f);
			}
			else if (age <= 300) {
				float[] color = DemPotions.getColorForIngredient(blockEntity.method_5438(0));
				renderPestle(marble, 3.25, 11.5, 13);
				// The fluid drains at the same 1/28.5 rate it rose at, reaching 1.75 - 50/28.5 ≈
				// -0.004 at age 300.
				renderFluid(fluid, 1.75 - (age - 250) / 28.5, color[0], color[1], color[2], 0.75f);
			}
		}
		else if (!blockEntity.method_5438(5).method_7960()) {
			// The cast requires method_5438(5) to hold a ReagentItem. Its colour is held until age
			// 100, then blended toward color2 over ages 100 to 199 in the same way as the 150–199
			// phase. The fluid then drains at 1/57 per step, reaching about zero by 300.
			float color[] = DemPotions.getColorFromColor(((ReagentItem)blockEntity.method_5438(5).method_7909()).getColor());
			float color2[] = DemPotions.getColorForIngredient(blockEntity.method_5438(0));
			if (age < 100) {
				renderFluid(fluid, 1.75, color[0], color[1], color[2], 0.75f);
			}
			else if (age < 200) {
				float rDif = (float)((color[0] - color2[0]) / 100d);
				float gDif = (float)((color[1] - color2[1]) / 100d);
				float bDif = (float)((color[2] - color2[2]) / 100d);
				renderFluid(fluid, 1.75, color[0] - (rDif * (age - 100)), color[1] - (gDif * (age - 100)), color[2] - (bDif * (age - 100)), 0.75f);
			}
			else if (age <= 300) {
				renderFluid(fluid, 1.75 - (age - 200) / 57d, color2[0], color2[1], color2[2], 0.75f);
			}
		}

		GlStateManager.popMatrix();
	}

	/**
	 * Moves the frame and turns it 45 degrees about y before drawing the cuboid. It then applies
	 * the inverse steps in reverse order, so the caller's matrix is back in its prior state before
	 * popMatrix.
	 */
	private void renderFluid(class_1058 sprite, double height, float r, float g, float b, float a) {
		GlStateManager.translated(-0.20, 0, 0.5);
		GlStateManager.rotated(45, 0, 1, 0);

		RenderHelper.renderColoredCuboid(sprite, 6.75, 11.75, 6.75, 2.5, height, 2.5, r, g, b, a);

		GlStateManager.rotated(-45, 0, 1, 0);
		GlStateManager.translated(0.2, 0, -0.5);
	}

	 /**
	  * Draws a cuboid with size arguments 0.5, 2, 0.5, and a 1, 1, 1 cuboid shifted by -0.25, -1,
	  * -0.25 so it sits centred one unit below the first. Lighting is switched on only around
	  * these two cuboids.
	  */
	 private void renderPestle(class_1058 sprite, double x, double y, double z) {
		GlStateManager.enableLighting();

		RenderHelper.renderCuboid(sprite, x, y, z, 0.5, 2, 0.5);
		RenderHelper.renderCuboid(sprite, x - 0.25, y - 1, z - 0.25, 1, 1, 1);

		GlStateManager.disableLighting();
	 }

}
