package me.alnevia.demesne.util;

import java.io.File;
import java.util.List;

import me.alnevia.demesne.item.NeedleItem;
import me.alnevia.demesne.lib.TotemTypeEnum;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

public class DemHelper {

    /**
     * Same item, same damage and equal tags. Counts are not compared or summed: callers work out
     * the room themselves.
     */
    public static boolean canMergeItems(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.method_7919() == b.method_7919() && class_1799.method_7975(a, b);
    }

    /**
     * The altar centre of the chunk holding pos, at pos's height: block 8 across and 7 down the
     * chunk, as DemesneHeart.getHeartPos places it.
     */
    public static class_2338 getChunkCenter(class_1937 world, class_2338 pos) {
        return new class_2338((pos.method_10263() >> 4) * 16 + 8, pos.method_10264(), (pos.method_10260() >> 4) * 16 + 7);
    }

    /**
     * Index of the first instance of the effect in the list, or -1.
     */
    public static int findStatusEffectInInstanceList(class_1291 effect, List<class_1293> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).method_5579() == effect) {
                return i;
            }
        }
        return -1;
    }

    public static int getTotemQuantityFromList(List<TotemTypeEnum> totems, TotemTypeEnum type) {
        int quantity = 0;
        for (TotemTypeEnum totem : totems) {
            if (totem == type) {
                quantity++;
            }
        }
        return quantity;
    }

    /**
     * The running world's save folder + "/Demesne": saves/&lt;level&gt; in the game folder under an
     * integrated server, &lt;level&gt; in the server folder on a dedicated one. Null with no server.
     */
    public static File getMapDir() {
        Object game = FabricLoader.getInstance().getGameInstance();
        if (game instanceof class_310) {
            MinecraftServer server = ((class_310) game).method_1576();
            if (server == null) {
                return null;
            }
            File saves = new File(FabricLoader.getInstance().getGameDirectory(), "saves");
            return new File(new File(saves, server.method_3865()), "Demesne");
        }
        if (game instanceof MinecraftServer) {
            MinecraftServer server = (MinecraftServer) game;
            return new File(server.method_3758(server.method_3865()), "Demesne");
        }
        return null;
    }

    /**
     * Ritual matching: two needles match when both carry a "blood" tag or neither has a tag, so a
     * bloodied needle matches the key needle tagged blood; anything else matches on the item.
     */
    public static boolean ingredientsMatch(class_1799 input, class_1799 key) {
        if (input.method_7909() instanceof NeedleItem && key.method_7909() instanceof NeedleItem) {
            if (input.method_7985() && key.method_7985()) {
                return input.method_7969().method_10545("blood") && key.method_7969().method_10545("blood");
            }
            return !input.method_7985() && !key.method_7985();
        }
        return input.method_7909() == key.method_7909();
    }

    /**
     * Entries of keys act as keys. Null lists or unequal sizes give false; two empty lists give
     * true.
     */
    public static boolean StackListsMatch(List<class_1799> inputs, List<class_1799> keys) {
        if (inputs == null || keys == null || inputs.size() != keys.size()) {
            return false;
        }
        for (int i = 0; i < inputs.size(); i++) {
            if (!ingredientsMatch(inputs.get(i), keys.get(i))) {
                return false;
            }
        }
        return true;
    }
}
