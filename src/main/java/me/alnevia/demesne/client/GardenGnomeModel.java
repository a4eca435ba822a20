/*
 * Builds a small humanoid model on a 32 by 32 texture: two legs, a torso, two arms, and a head
 * carrying extra front boxes and a stepped hat. The hat is attached as a child of the head, so
 * rendering the six top-level parts also draws the hat and it turns with the head. The animation
 * method swings legs and arms in opposite phase by walking progress, points the head by yaw and
 * pitch, and adds a slow idle sway to the arms over time.
 */
package me.alnevia.demesne.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class GardenGnomeModel extends ModelBase
{
	private final ModelRenderer leg_r;
	private final ModelRenderer leg_l;
	private final ModelRenderer torso;
	private final ModelRenderer arm_l;
	private final ModelRenderer arm_r;
	private final ModelRenderer head;
	private final ModelRenderer hat;
	
	public GardenGnomeModel() {
		// Texture width and height; every texture offset below, such as (20, 16) for the right
		// leg, indexes into this 32 by 32 sheet.
		field_78090_t = 32;
		field_78089_u = 32;
		
		leg_r = new ModelRenderer(this);
		// Rotation point of the leg at its hip; the box below starts at y 0 and is 6 tall, so the
		// leg spans model y 18 to 24.
		leg_r.func_78793_a(1.0F, 18.0F, 0.0F);
		// Arguments are the texture offset, then the box's minimum corner relative to the rotation
		// point, then its size in pixels, here 2 by 6 by 2.
		leg_r.field_78804_l.add(new ModelBox(leg_r, 20, 16, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));
		
		leg_l = new ModelRenderer(this);
		leg_l.func_78793_a(-1.0F, 18.0F, 0.0F);
		leg_l.field_78804_l.add(new ModelBox(leg_l, 12, 8, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));
		
		torso = new ModelRenderer(this);
		torso.func_78793_a(0.0F, 15.0F, 0.0F);
		torso.field_78804_l.add(new ModelBox(torso, 0, 8, -2.0F, -3.0F, -1.0F, 4, 6, 2, 0.0F, false));
		
		arm_l = new ModelRenderer(this);
		arm_l.func_78793_a(-3.0F, 12.0F, 0.0F);
		arm_l.field_78804_l.add(new ModelBox(arm_l, 20, 8, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));
		
		arm_r = new ModelRenderer(this);
		arm_r.func_78793_a(3.0F, 12.0F, 0.0F);
		arm_r.field_78804_l.add(new ModelBox(arm_r, 12, 16, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));
		
		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 12.0F, 0.0F);
		head.field_78804_l.add(new ModelBox(head, 0, 0, -2.0F, -4.0F, -2.0F, 4, 4, 4, 0.0F, false));
		// These three boxes sit below the head cube at y 0, 1 and 2, all on its front face (z -2),
		// narrowing from 3 to 2 to 1 pixel wide.
		head.field_78804_l.add(new ModelBox(head, 8, 24, -1.5F, 0.0F, -2.0F, 3, 1, 1, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 16, 24, -1.0F, 1.0F, -2.0F, 2, 1, 1, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 0, 27, -0.5F, 2.0F, -2.0F, 1, 1, 1, 0.0F, false));
		
		hat = new ModelRenderer(this);
		hat.func_78793_a(0.0F, 0.0F, 0.0F);
		// As a child at offset zero the hat pivots exactly with the head and is drawn when the
		// head is drawn, which is why render never calls it directly.
		head.func_78792_a(hat);
		// The hat tiers stack upward from y -5 to -8, just above the head cube's top at -4, each
		// narrower than the one below.
		hat.field_78804_l.add(new ModelBox(hat, 16, 0, -2.25F, -5.0F, -2.25F, 4, 1, 4, 0.0F, false));
		hat.field_78804_l.add(new ModelBox(hat, 0, 16, -1.5F, -6.0F, -1.5F, 3, 1, 3, 0.0F, false));
		hat.field_78804_l.add(new ModelBox(hat, 0, 24, -1.0F, -7.0F, -1.0F, 2, 1, 2, 0.0F, false));
		hat.field_78804_l.add(new ModelBox(hat, 22, 24, -1.5F, -8.0F, -0.5F, 2, 1, 1, 0.0F, false));
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		leg_r.func_78785_a(scale);
		leg_l.func_78785_a(scale);
		torso.func_78785_a(scale);
		arm_l.func_78785_a(scale);
		arm_r.func_78785_a(scale);
		head.func_78785_a(scale);
	}
	
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // Roll is reset to zero first because the sway lines at the end add to it with -= and +=;
        // without the reset the sway would pile up frame after frame.
        arm_r.field_78808_h = 0.0F;
        arm_l.field_78808_h = 0.0F;
        // A cosine of walking progress; the right leg and left arm share a phase, while the other
        // two are shifted by pi. With limbSwing 0 and limbSwingAmount 1 the right leg gets 1.4
        // radians and the left leg -1.4.
        leg_r.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        leg_l.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        // The factors 2.0 and 0.5 give the arms a net swing of 1.0 times limbSwingAmount, smaller
        // than the legs' 1.4.
        arm_r.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        arm_l.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        // 0.017453292 is pi/180, converting the pitch and yaw from degrees to radians.
        head.field_78795_f = headPitch * 0.017453292F;
        head.field_78796_g = netHeadYaw * 0.017453292F;
    	// The sway ranges from 0 to 0.05 radians (cosine 1 gives 0.025 + 0.025) and is applied
    	// with opposite signs, so the arms roll in opposite directions.
    	arm_r.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.025F + 0.025F;
    	arm_l.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.025F + 0.025F;
    }
}
