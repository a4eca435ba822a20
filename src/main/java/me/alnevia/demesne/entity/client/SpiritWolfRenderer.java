/*
 * Client-only renderer that pairs the spirit wolf entity type with a texture and with a
 * SpiritWolfModel made in the constructor.
 */
package me.alnevia.demesne.entity.client;

import me.alnevia.demesne.entity.SpiritWolfEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_898;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class SpiritWolfRenderer extends class_927<SpiritWolfEntity, SpiritWolfModel<SpiritWolfEntity>> {

  public SpiritWolfRenderer(class_898 entityRenderDispatcher) {
    super(entityRenderDispatcher, new SpiritWolfModel<>(), 0.5f);
  }

  @Override protected class_2960 method_3931(SpiritWolfEntity entity) {
    // A new identifier is built on each call from one string that carries the namespace before the
    // colon.
    return new class_2960("demesne:textures/entity/spirit_wolf_entity.png");
  }
}
