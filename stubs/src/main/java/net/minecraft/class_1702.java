// Stand-in for Minecraft 1.14.4's net.minecraft.entity.player.HungerManager (intermediary class_1702), written for this project.
package net.minecraft;

/** A player's food level (0 to 20) and saturation (never above the food level). */
public class class_1702 {
    public static final int MAX_FOOD_LEVEL = 20;

    private int foodLevel = MAX_FOOD_LEVEL;
    private float saturationLevel = 5.0F;

    /** add: eats food points with a saturation modifier (saturation gained = food * modifier * 2). */
    public void method_7585(int food, float saturationModifier) {
        foodLevel = Math.min(food + foodLevel, MAX_FOOD_LEVEL);
        saturationLevel = Math.min(saturationLevel + (float) food * saturationModifier * 2.0F, (float) foodLevel);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = Math.max(0, Math.min(foodLevel, MAX_FOOD_LEVEL));
        this.saturationLevel = Math.min(saturationLevel, (float) this.foodLevel);
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public void setSaturationLevel(float saturationLevel) {
        this.saturationLevel = Math.max(0.0F, Math.min(saturationLevel, (float) foodLevel));
    }

    public boolean isNotFull() {
        return foodLevel < MAX_FOOD_LEVEL;
    }

    /** Writes "foodLevel" and "foodSaturationLevel". */
    public void toTag(class_2487 tag) {
        tag.method_10569("foodLevel", foodLevel);
        tag.method_10548("foodSaturationLevel", saturationLevel);
    }

    public void fromTag(class_2487 tag) {
        if (tag.method_10545("foodLevel")) {
            foodLevel = tag.method_10550("foodLevel");
            saturationLevel = tag.method_10583("foodSaturationLevel");
        }
    }

    public void copyFrom(class_1702 other) {
        foodLevel = other.foodLevel;
        saturationLevel = other.saturationLevel;
    }
}
