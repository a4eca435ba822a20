/*
 * Base for recipes with a single class_1856 input, one output, a process time and an optional
 * bonus loot table id. Matching looks only at inventory slot 0, crafting hands back a method_7972
 * copy of the output, and craftBonus rolls the bonus table through a supplied class_60 when one is
 * set. The nested Serializer builds the concrete subclass through a Factory, reading from JSON or
 * from a class_2540 buffer. It writes the buffer in the same field order that method_8122 reads
 * it.
 */
package me.alnevia.demesne.recipe;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3518;
import net.minecraft.class_47;
import net.minecraft.class_60;

public abstract class ProcessingRecipe implements class_1860<class_1263> {
    protected final class_2960 id;
    protected final class_1856 input;
    protected final class_1799 output;
    protected final int processTime;
    /**
     * May be null, which means no bonus; craftBonus and method_8124 both check for that case.
     */
    protected final class_2960 bonusLootTable;

    public ProcessingRecipe(class_2960 id, class_1856 input, class_1799 output, int processTime, class_2960 bonusLootTable) {
        this.id = id;
        this.input = input;
        this.output = output;
        this.processTime = processTime;
        this.bonusLootTable = bonusLootTable;
    }

    @Override
    public class_2960 method_8114() {
        return this.id;
    }

    public class_1856 getInput() {
        return this.input;
    }

    @Override
    public class_1799 method_8110() {
        return this.output;
    }

    public int getProcessTime() {
        return this.processTime;
    }

    public class_2960 getBonusLootTable() {
        return this.bonusLootTable;
    }

    @Override
    public boolean method_8115(class_1263 inventory, class_1937 world) {
        // Only slot 0 is tested, so whatever sits in other inventory slots never affects the
        // match.
        return this.input.method_8093(inventory.method_5438(0));
    }

    @Override
    public class_1799 method_8116(class_1263 inventory) {
        // A copy is handed out so that changes made by the caller don't alter this recipe's stored
        // output.
        return this.output.method_7972();
    }

    public List<class_1799> craftBonus(class_60 lootManager, class_47 lootContext) {
        // With no table set, an empty immutable list is returned and lootManager is never
        // consulted.
        if (this.bonusLootTable == null) {
            return Collections.emptyList();
        }
        return lootManager.method_367(this.bonusLootTable).method_319(lootContext);
    }

    @Override
    public boolean method_8113(int w, int h) {
        // One input means any grid of at least 1 by 1 fits; a 0-wide or 0-high grid is rejected.
        return w >= 1 && h >= 1;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        return class_2371.method_10213(1, this.input);
    }

    @FunctionalInterface
    public static interface Factory<R extends ProcessingRecipe> {
        /**
         * Lets Serializer build the concrete subclass; CrushingRecipe's constructor has exactly
         * this parameter list, so a constructor reference fits.
         */
        public R create(class_2960 id, class_1856 input, class_1799 output, int processTime, class_2960 bonusLootTable);
    }

    public static class Serializer<R extends ProcessingRecipe>
    implements class_1865<R> {
        private final Factory<R> factory;
        private final int defaultProcessTime;

        public Serializer(Factory<R> factory, int defaultProcessTime) {
            this.factory = factory;
            this.defaultProcessTime = defaultProcessTime;
        }

        @Override
        public R method_8121(class_2960 id, JsonObject jsonObject) {
            // The "ingredient" member is read through method_15261 or method_15296 depending on
            // method_15264, so two JSON shapes are accepted.
            class_1856 input = class_1856.method_8102(class_3518.method_15264(jsonObject, "ingredient") ? class_3518.method_15261(jsonObject, "ingredient") : class_3518.method_15296(jsonObject, "ingredient"));
            class_1799 output = class_1869.method_8155(class_3518.method_15296(jsonObject, "result"));
            // The key is lowercase "processtime"; when it is absent, the defaultProcessTime given
            // to this Serializer is passed as the fallback.
            int processTime = class_3518.method_15282(jsonObject, "processtime", this.defaultProcessTime);
            String bonusLoot = class_3518.method_15253(jsonObject, "bonus", null);
            // An absent "bonus" key yields a null id, which craftBonus later treats as having no
            // bonus loot.
            class_2960 bonusLootId = bonusLoot == null ? null : new class_2960(bonusLoot);
            return this.factory.create(id, input, output, processTime, bonusLootId);
        }

        @Override
        public R method_8122(class_2960 id, class_2540 buffer) {
            class_1856 input = class_1856.method_8086(buffer);
            class_1799 output = buffer.method_10819();
            int processTime = buffer.readInt();
            // The boolean flag precedes the id, and false means null. The order input, output,
            // int, flag, id must match method_8124 exactly, or every later read is misaligned.
            class_2960 bonusLoot = buffer.readBoolean() ? buffer.method_10810() : null;
            return this.factory.create(id, input, output, processTime, bonusLoot);
        }

        @Override
        public void method_8124(class_2540 buffer, R recipe) {
            recipe.input.method_8088(buffer);
            buffer.method_10793(recipe.output);
            buffer.writeInt(recipe.processTime);
            class_2960 bonusLoot = recipe.getBonusLootTable();
            // The flag is always written, but the id only follows when it is non-null, which
            // mirrors the conditional read in method_8122.
            buffer.writeBoolean(bonusLoot != null);
            if (bonusLoot != null) {
                buffer.method_10812(bonusLoot);
            }
        }
    }
}
