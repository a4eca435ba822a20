// Stand-in for Minecraft 1.14.4's net.minecraft.item.ItemGroup (intermediary class_1761), written for this project.
package net.minecraft;

public class class_1761 {
    private final String name;
    private final java.util.function.Supplier<class_1799> icon;

    public class_1761(String name, java.util.function.Supplier<class_1799> icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public class_1799 getIcon() {
        return icon.get();
    }
}
