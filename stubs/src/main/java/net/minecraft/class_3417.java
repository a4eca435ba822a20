// Stand-in for Minecraft 1.14.4's net.minecraft.sound.SoundEvents (intermediary class_3417), written for this project.
package net.minecraft;

/** The vanilla sounds this project plays, registered in Registry.SOUND_EVENT under their real ids. */
public class class_3417 {
    /** ENTITY_WOLF_DEATH */
    public static class_3414 field_14659 = register("entity.wolf.death");
    /** ENTITY_WOLF_AMBIENT */
    public static class_3414 field_14724 = register("entity.wolf.ambient");
    /** ENTITY_WOLF_STEP */
    public static class_3414 field_14772 = register("entity.wolf.step");
    /** ENTITY_SPLASH_POTION_THROW */
    public static class_3414 field_14910 = register("entity.splash_potion.throw");
    /** BLOCK_BREWING_STAND_BREW */
    public static class_3414 field_14978 = register("block.brewing_stand.brew");
    /** BLOCK_FIRE_EXTINGUISH */
    public static class_3414 field_15102 = register("block.fire.extinguish");
    /** ENTITY_ITEM_PICKUP */
    public static class_3414 field_15197 = register("entity.item.pickup");
    /** ENTITY_WOLF_HURT */
    public static class_3414 field_15218 = register("entity.wolf.hurt");
    /** ITEM_BOOK_PAGE_TURN */
    public static class_3414 field_17481 = register("item.book.page_turn");

    private static class_3414 register(String id) {
        class_2960 identifier = new class_2960(id);
        return class_2378.method_10230(class_2378.field_11156, identifier, new class_3414(identifier));
    }
}
