// Stand-in for Minecraft 1.14.4's net.minecraft.entity.EquipmentSlot (intermediary class_1304), written for this project.
package net.minecraft;

/** Where a living entity holds or wears a stack: the two hands and the four armour slots. */
public enum class_1304 {
    /** MAINHAND. */
    field_6173(true, 0),
    /** OFFHAND. */
    field_6171(true, 1),
    /** FEET. */
    field_6166(false, 0),
    /** LEGS. */
    field_6172(false, 1),
    /** CHEST. */
    field_6174(false, 2),
    /** HEAD. */
    field_6169(false, 3);

    private final boolean hand;
    private final int entitySlotId;

    class_1304(boolean hand, int entitySlotId) {
        this.hand = hand;
        this.entitySlotId = entitySlotId;
    }

    /** True for the two hand slots, false for the armour slots. */
    public boolean isHand() {
        return hand;
    }

    /** The slot's index among the hands (main 0, off 1) or among the armour (feet 0 ... head 3). */
    public int getEntitySlotId() {
        return entitySlotId;
    }
}
