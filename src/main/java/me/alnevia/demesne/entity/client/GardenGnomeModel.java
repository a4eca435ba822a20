/*
 * Builds a six-part gnome figure and sets its pose each frame. The constructor creates every part
 * and fills it with boxes. method_2816 sets leg and arm angles from limb motion plus an age-timed
 * arm sway. method_17080 copies the look angles onto the head. method_2819 passes the scale to
 * each part in turn, so the parts carry state from the angle setters to it.
 */
package me.alnevia.demesne.entity.client;

import me.alnevia.demesne.entity.GardenGnomeEntity;

import net.minecraft.class_3532;
import net.minecraft.class_583;
import net.minecraft.class_628;
import net.minecraft.class_630;

public class GardenGnomeModel<T extends GardenGnomeEntity> extends class_583<T> {
  private final class_630 leg_r;
  private final class_630 leg_l;
  private final class_630 torso;
  private final class_630 arm_l;
  private final class_630 arm_r;
  private final class_630 head;

  /**
   * Each part is built with this model as its first argument and placed with three floats through
   * method_2851. It is then given boxes through its field_3663 list. leg_r, leg_l, torso and both
   * arms get one box each.
   */
  public GardenGnomeModel() {
      // Both fields are set to 32 first, before any class_630 is built from this model.
      this.field_17138 = 32;
      this.field_17139 = 32;

      this.leg_r = new class_630(this);
      this.leg_r.method_2851(1.0F, 18.0F, 0.0F);
      this.leg_r.field_3663.add(new class_628(this.leg_r, 20, 16, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));

      this.leg_l = new class_630(this);
      this.leg_l.method_2851(-1.0F, 18.0F, 0.0F);
      this.leg_l.field_3663.add(new class_628(this.leg_l, 12, 8, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));

      this.torso = new class_630(this);
      this.torso.method_2851(0.0F, 15.0F, 0.0F);
      this.torso.field_3663.add(new class_628(this.torso, 0, 8, -2.0F, -3.0F, -1.0F, 4, 6, 2, 0.0F, false));

      this.arm_l = new class_630(this);
      this.arm_l.method_2851(-3.0F, 12.0F, 0.0F);
      this.arm_l.field_3663.add(new class_628(this.arm_l, 20, 8, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));

      this.arm_r = new class_630(this);
      this.arm_r.method_2851(3.0F, 12.0F, 0.0F);
      this.arm_r.field_3663.add(new class_628(this.arm_r, 12, 16, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));

      this.head = new class_630(this);
      this.head.method_2851(0.0F, 12.0F, 0.0F);
      // The head alone holds eight boxes, with y offsets running from -8 up to 2 relative to its
      // position at y 12.
      this.head.field_3663.add(new class_628(this.head, 0, 0, -2.0F, -4.0F, -2.0F, 4, 4, 4, 0.0F, false));
      this.head.field_3663.add(new class_628(this.head, 8, 24, -1.5F, 0.0F, -2.0F, 3, 1, 1, 0.0F, false));
      this.head.field_3663.add(new class_628(this.head, 16, 24, -1.0F, 1.0F, -2.0F, 2, 1, 1, 0.0F, false));
      this.head.field_3663.add(new class_628(this.head, 0, 27, -0.5F, 2.0F, -2.0F, 1, 1, 1, 0.0F, false));
      this.head.field_3663.add(new class_628(this.head, 16, 0, -2.25F, -5.0F, -2.25F, 4, 1, 4, 0.0F, false));
      this.head.field_3663.add(new class_628(this.head, 0, 16, -1.5F, -6.0F, -1.5F, 3, 1, 3, 0.0F, false));
      this.head.field_3663.add(new class_628(this.head, 0, 24, -1.0F, -7.0F, -1.0F, 2, 1, 2, 0.0F, false));
      this.head.field_3663.add(new class_628(this.head, 22, 24, -1.5F, -8.0F, -0.5F, 2, 1, 1, 0.0F, false));
  }

  /**
   * The superclass runs first. Then scale goes to the five body parts through method_2846 and to
   * the head alone through method_2852.
   */
  @Override public void method_2819(T gnomeEntity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, float scale) {
    super.method_2819(gnomeEntity, limbAngle, limbDistance, animationProgress, headYaw, headPitch, scale);
    this.leg_l.method_2846(scale);
    this.leg_r.method_2846(scale);
    this.torso.method_2846(scale);
    this.arm_l.method_2846(scale);
    this.arm_r.method_2846(scale);
    this.head.method_2852(scale);
  }

  @Override public void method_2816(T gnomeEntity, float limbAngle, float limbDistance, float tickDelta) {
    // The arms' field_3674 is zeroed on every call because the breathing lines below change it
    // with -= and +=. Without this reset the sway would add up from frame to frame.
    this.arm_r.field_3674 = 0.0F;
		this.arm_l.field_3674 = 0.0F;

		// leg_l uses the same expression as leg_r, offset by Math.PI, so the pair runs half a turn
		// apart. Both are scaled by limbDistance, so a limbDistance of 0 gives 0 for both whatever
		// limbAngle is.
		this.leg_r.field_3654 = class_3532.method_15362(limbAngle * 0.6662F) * 1.4F * limbDistance;
		this.leg_l.field_3654 = class_3532.method_15362(limbAngle * 0.6662F + (float)Math.PI) * 1.4F * limbDistance;

		// The arms swing with 2.0 * 0.5 = 1.0 times limbDistance against the legs' 1.4. At
		// limbDistance 0.5 the arm factor is 0.5 and the leg factor 0.7. arm_r takes the Math.PI
		// offset, matching leg_l, and arm_l matches leg_r.
		this.arm_r.field_3654 = class_3532.method_15362(limbAngle * 0.6662F + (float)Math.PI) * 2.0F * limbDistance * 0.5F;
		this.arm_l.field_3654 = class_3532.method_15362(limbAngle * 0.6662F) * 2.0F * limbDistance * 0.5F;

		this.head.field_3654 = this.head.field_3654 * 0.017453292F;
		this.head.field_3675 = this.head.field_3675 * 0.017453292F;

    // Breathing, timed by the gnome's age and the fraction of the tick
		this.arm_r.field_3674 -= class_3532.method_15362((gnomeEntity.field_6012 + tickDelta) * 0.09F) * 0.025F + 0.025F;
		// The same term is added here and subtracted for arm_r, so the two arms move by equal and
		// opposite amounts away from zero.
		this.arm_l.field_3674 += class_3532.method_15362((gnomeEntity.field_6012 + tickDelta) * 0.09F) * 0.025F + 0.025F;
  }

  @Override public void method_17080(T gnomeEntity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, float scale) {
    super.method_17080(gnomeEntity, limbAngle, limbDistance, animationProgress, headYaw, headPitch, scale);

		// Both look angles are multiplied by 0.017453292F, which is π/180, so a headYaw of 90
		// becomes about 1.5708 in field_3675.
		this.head.field_3654 = headPitch * 0.017453292F;
		this.head.field_3675 = headYaw * 0.017453292F;
  }
}
