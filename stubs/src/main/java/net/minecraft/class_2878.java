// Stand-in for Minecraft 1.14.4's net.minecraft.world.dimension.OverworldDimension (intermediary class_2878), written for this project.
package net.minecraft;

/** The overworld: the dimension of every world in the stand-in. */
public class class_2878 extends class_2869 {
    @Override
    public boolean isOverworld() {
        return true;
    }
}
