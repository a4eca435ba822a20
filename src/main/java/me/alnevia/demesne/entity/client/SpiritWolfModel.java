/*
 * Builds an eight-part wolf figure and poses it each frame through a chain of calls. method_2819
 * hands off to method_17132, which runs the superclass render step, then method_17133 for head and
 * tail angles, then method_17131 for body, mane and leg placement, and finally passes scale to
 * every part. method_17080 also routes to method_17133, so head and tail get the same angles from
 * either entry point. Each helper reaches the base behaviour through super rather than through its
 * own override, which keeps the delegation from looping.
 */
package me.alnevia.demesne.entity.client;

import me.alnevia.demesne.entity.SpiritWolfEntity;

import net.minecraft.class_3532;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class SpiritWolfModel<T extends SpiritWolfEntity> extends class_583<T> {
	private final class_630 head;
	private final class_630 body;
	private final class_630 leg1;
	private final class_630 leg2;
	private final class_630 leg3;
	private final class_630 leg4;
	private final class_630 tail;
	private final class_630 mane;

	/**
	 * Parts are created with two ints each, sized with method_2856 and placed with method_2851.
	 * body, mane, tail and legs are placed again in method_17131 on every animation call.
	 */
	public SpiritWolfModel() {
		this.head = new class_630(this, 0, 0);
		this.head.method_2856(-2.0F, -3.0F, -2.0F, 6, 6, 4, 0.0F);
		this.head.method_2851(-1.0F, 13.5F, -7.0F);

		this.body = new class_630(this, 18, 14);
		this.body.method_2856(-3.0F, -2.0F, -3.0F, 6, 9, 6, 0.0F);
		this.body.method_2851(0.0F, 14.0F, 2.0F);

		this.mane = new class_630(this, 21, 0);
		this.mane.method_2856(-3.0F, -3.0F, -3.0F, 8, 6, 7, 0.0F);
		// This z of 2 does not last, because method_17131 moves the mane to z -3 each time it
		// runs.
		this.mane.method_2851(-1.0F, 14.0F, 2.0F);

		// The four legs share one shape. leg1 and leg2 sit at z 7 and leg3 and leg4 at z -4, and
		// each pair is split between x -2.5 and x 0.5.
		this.leg1 = new class_630(this, 0, 18);
		this.leg1.method_2856(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
		this.leg1.method_2851(-2.5F, 16.0F, 7.0F);

		this.leg2 = new class_630(this, 0, 18);
		this.leg2.method_2856(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
		this.leg2.method_2851(0.5F, 16.0F, 7.0F);

		this.leg3 = new class_630(this, 0, 18);
		this.leg3.method_2856(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
		this.leg3.method_2851(-2.5F, 16.0F, -4.0F);

		this.leg4 = new class_630(this, 0, 18);
		this.leg4.method_2856(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
		this.leg4.method_2851(0.5F, 16.0F, -4.0F);

		this.tail = new class_630(this, 9, 18);
		this.tail.method_2856(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
		this.tail.method_2851(-1.0F, 12.0F, 8.0F);

		// Three more calls are chained off head, each starting with method_2850 and two ints
		// before a box. The first two share (16, 14) and sit at x -2 and x 2.
		this.head.method_2850(16, 14).method_2856(-2.0F, -5.0F, 0.0F, 2, 2, 1, 0.0F);
		this.head.method_2850(16, 14).method_2856(2.0F, -5.0F, 0.0F, 2, 2, 1, 0.0F);
		this.head.method_2850(0, 10).method_2856(-0.5F, 0.0F, -5.0F, 3, 3, 4, 0.0F);
	}

	public void method_17132(T spiritWolfEntity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, float scale) {
		// This calls super.method_2819 rather than this.method_2819, because the override below
		// sends method_2819 back here and would recurse without end.
		super.method_2819(spiritWolfEntity, limbAngle, limbDistance, animationProgress, headYaw, headPitch, scale);
		this.method_17133(spiritWolfEntity, limbAngle, limbDistance, animationProgress, headYaw, headPitch, scale);
		// animationProgress is passed in the tickDelta position.
		this.method_17131(spiritWolfEntity, limbAngle, limbDistance, animationProgress);

		// head and tail go through method_2852 and the other six parts through method_2846.
		this.head.method_2852(scale);
		this.body.method_2846(scale);
		this.leg1.method_2846(scale);
		this.leg2.method_2846(scale);
		this.leg3.method_2846(scale);
		this.leg4.method_2846(scale);
		this.tail.method_2852(scale);
		this.mane.method_2846(scale);
	}

	/**
	* Handles the movement and position of certain body parts.
	*/
	public void method_17131(T spiritWolfEntity, float limbAngle, float limbDistance, float tickDelta) {
		// Positions are put back to their constructor values on every call, except the mane, which
		// moves from z 2 to z -3.
		this.body.method_2851(0.0F, 14.0F, 2.0F);
		// 1.5707964F is π/2, a quarter turn.
		this.body.field_3654 = 1.5707964F;
		this.mane.method_2851(-1.0F, 14.0F, -3.0F);
		// The mane copies body's field_3654 after it is set, so the two always match.
		this.mane.field_3654 = this.body.field_3654;
		this.tail.method_2851(-1.0F, 12.0F, 8.0F);
		this.leg1.method_2851(-2.5F, 16.0F, 7.0F);
		this.leg2.method_2851(0.5F, 16.0F, 7.0F);
		this.leg3.method_2851(-2.5F, 16.0F, -4.0F);
		this.leg4.method_2851(0.5F, 16.0F, -4.0F);
		// The legs pair up diagonally: leg1 and leg4 share the unshifted phase, and leg2 and leg3
		// share the Math.PI-shifted one. All four use an amplitude of 1.4 times limbDistance.
		this.leg1.field_3654 = class_3532.method_15362(limbAngle * 0.6662F) * 1.4F * limbDistance;
		this.leg2.field_3654 = class_3532.method_15362(limbAngle * 0.6662F + (float)Math.PI) * 1.4F * limbDistance;
		this.leg3.field_3654 = class_3532.method_15362(limbAngle * 0.6662F + (float)Math.PI) * 1.4F * limbDistance;
		this.leg4.field_3654 = class_3532.method_15362(limbAngle * 0.6662F) * 1.4F * limbDistance;
	}

	/**
	* Points the head along the look direction and swings the tail with the limbs.
	*/
	public void method_17133(T spiritWolfEntity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, float scale) {
		// super.method_17080 is required here because this class's own method_17080 calls back
		// into this method.
		super.method_17080(spiritWolfEntity, limbAngle, limbDistance, animationProgress, headYaw, headPitch, scale);
		this.head.field_3654 = headPitch * 0.017453292F;
		this.head.field_3675 = headYaw * 0.017453292F;
		// field_3654 is a fixed 0.5. field_3675 uses leg1's expression, so the tail sways with
		// leg1 and leg4 and sits at 0 whenever limbDistance is 0.
		this.tail.field_3654 = 0.5F;
		this.tail.field_3675 = class_3532.method_15362(limbAngle * 0.6662F) * 1.4F * limbDistance;
	}

	@Override
	public void method_17080(T spiritWolfEntity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, float scale) {
		// Routes the base angle hook to method_17133, so callers using either name get the same
		// head and tail result.
		this.method_17133(spiritWolfEntity, limbAngle, limbDistance, animationProgress, headYaw, headPitch, scale);
	}

	/**
	* Renders the model, setting all part angles first.
	*/
	@Override
	public void method_2819(T spiritWolfEntity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, float scale) {
		this.method_17132(spiritWolfEntity, limbAngle, limbDistance, animationProgress, headYaw, headPitch, scale);
	}
}
