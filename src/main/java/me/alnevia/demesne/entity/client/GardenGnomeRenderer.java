/*
 * Client-only renderer that ties the gnome entity type to one texture and to a GardenGnomeModel
 * made in the constructor, which it passes to the superclass with 0.5f.
 */
package me.alnevia.demesne.entity.client;

import me.alnevia.demesne.entity.GardenGnomeEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_898;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class GardenGnomeRenderer extends class_927<GardenGnomeEntity, GardenGnomeModel<GardenGnomeEntity>> {

  public GardenGnomeRenderer(class_898 entityRenderDispatcher) {
    super(entityRenderDispatcher, new GardenGnomeModel<>(), 0.5f);
  }

  /**
   * Built once when the class loads and returned by method_3931 for every gnome.
   */
  private static final class_2960 gnome_texture = new class_2960("demesne", "textures/entity/garden_gnome_entity.png");

  @Override protected class_2960 method_3931(GardenGnomeEntity entity) {
    return gnome_texture;
  }
}
