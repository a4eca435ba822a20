// Stand-in for Minecraft 1.14.4's net.minecraft.recipe.AbstractCookingRecipe (intermediary class_1874), written for this project.
package net.minecraft;

/**
 * A furnace-like recipe: one ingredient in slot 0 of the inventory gives the output after the
 * cooking time, with some experience.
 */
public abstract class class_1874 implements class_1860<class_1263> {
    protected final class_3956<?> type;
    protected final class_2960 id;
    protected final String group;
    protected final class_1856 input;
    protected final class_1799 output;
    protected final float experience;
    protected final int cookTime;

    public class_1874(class_3956<?> type, class_2960 id, String group, class_1856 input, class_1799 output, float experience, int cookTime) {
        this.type = type;
        this.id = id;
        this.group = group;
        this.input = input;
        this.output = output;
        this.experience = experience;
        this.cookTime = cookTime;
    }

    /** Slot 0 holds the ingredient. */
    @Override
    public boolean method_8115(class_1263 inv, class_1937 world) {
        return input.method_8093(inv.method_5438(0));
    }

    @Override
    public class_1799 method_8116(class_1263 inv) {
        return output.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        return true;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        return class_2371.method_10212(class_1856.field_9017, input);
    }

    @Override
    public class_1799 method_8110() {
        return output;
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    @Override
    public class_3956<?> method_17716() {
        return type;
    }

    public class_1856 getInput() {
        return input;
    }

    public String getGroup() {
        return group;
    }

    public float getExperience() {
        return experience;
    }

    /** The cooking time in ticks. */
    public int getCookTime() {
        return cookTime;
    }

    @Override
    public String toString() {
        return type + "{" + id + ": " + input + " -> " + output + ", " + cookTime + " ticks}";
    }
}
