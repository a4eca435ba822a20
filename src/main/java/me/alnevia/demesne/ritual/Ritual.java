/*
 * Abstract ritual holding a name, a power cost and an ordered ingredient list whose index 0 is the
 * catalyst. Subclasses decide eligibility in canPerform and the effect in doRitual. Rituals keys
 * its registry by that catalyst, and RitualQueue matches placed items against the list position by
 * position.
 */
package me.alnevia.demesne.ritual;

import java.util.ArrayList;

import me.alnevia.demesne.block.entity.AbstractAltarEntity;

import net.minecraft.class_1799;

public abstract class Ritual {
    private int cost;
    private ArrayList<class_1799> ingredients;
    private String name;

    public Ritual(String name, int cost, class_1799 catalyst, class_1799... items) {
        this.name = name;
        this.cost = cost;
        // The catalyst goes in first and the extra items follow in the given order, which is what
        // getCatalyst's index 0 relies on.
        this.ingredients = new ArrayList();
        this.ingredients.add(catalyst);
        for (class_1799 stack : items) {
            this.ingredients.add(stack);
        }
    }

    public Ritual(String name, int cost, ArrayList<class_1799> list) {
        this.name = name;
        this.cost = cost;
        // The list is stored as given, so the caller must put the catalyst at index 0; an empty
        // list makes getCatalyst throw.
        this.ingredients = list;
    }

    public int getCost() {
        return this.cost;
    }

    public String getName() {
        return this.name;
    }

    public ArrayList<class_1799> getIngredients() {
        // Returns the live list; the Attunement and Friendship constructors edit their template
        // entries through it.
        return ingredients;
    }

    public class_1799 getCatalyst() {
        return ingredients.get(0);
    }

    abstract public boolean doRitual(AbstractAltarEntity altar);

    abstract public boolean canPerform(AbstractAltarEntity altar);

    public String toString() {
        return this.getName();
    }
}
