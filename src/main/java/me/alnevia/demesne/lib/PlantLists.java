/*
 * Keeps four static pools of block types and draws a uniformly random member from one on request.
 * registerPlantLists fills the pools through the add methods. Those methods drop any block whose
 * runtime type does not fit the pool, except the grass adder, which accepts anything. The pools
 * start empty and are shared by all callers, so registration has to run before any getRandom call.
 */
package me.alnevia.demesne.lib;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2356;
import net.minecraft.class_2473;
import net.minecraft.class_2513;

public class PlantLists {
	
	/**
	 * The lists permit duplicates, so a block added twice is twice as likely to be drawn. Nothing
	 * clears them, so calling registerPlantLists a second time doubles every entry.
	 */
	private static List<class_2248> crops = Lists.newArrayList();
	private static List<class_2248> flowers = Lists.newArrayList();
	private static List<class_2248> grasses = Lists.newArrayList();
	private static List<class_2248> saplings = Lists.newArrayList();
	
	public static void registerPlantLists() {
		addCrop(class_2246.field_10247);
		addCrop(class_2246.field_10609);
		addCrop(class_2246.field_10341);
		addCrop(class_2246.field_10293);
		addCrop(class_2246.field_9984);
		addCrop(class_2246.field_10168);
		addFlower(class_2246.field_10449);
		addFlower(class_2246.field_10270);
		addFlower(class_2246.field_10156);
		addFlower(class_2246.field_10048);
		addFlower(class_2246.field_10315);
		addFlower(class_2246.field_10182);
		addFlower(class_2246.field_10583);
		addFlower(class_2246.field_9995);
		addFlower(class_2246.field_10086);
		addFlower(class_2246.field_10226);
		addFlower(class_2246.field_10573);
		addFlower(class_2246.field_10554);
		addFlower(class_2246.field_10606);
		addFlower(class_2246.field_10548);
		addFlower(class_2246.field_10378);
		addFlower(class_2246.field_10430);
		addFlower(class_2246.field_10003);
		addGrass(class_2246.field_10479);
		addGrass(class_2246.field_10112);
		addGrass(class_2246.field_10313);
		addGrass(class_2246.field_10108);
		addGrass(class_2246.field_10251);
		addGrass(class_2246.field_10559);
		addGrass(class_2246.field_9974);
		addGrass(class_2246.field_16999);
		addGrass(class_2246.field_10424);
		addSapling(class_2246.field_10385);
		addSapling(class_2246.field_10575);
		addSapling(class_2246.field_10160);
		addSapling(class_2246.field_10276);
		addSapling(class_2246.field_10217);
		addSapling(class_2246.field_10394);
	}
	
	public static void addCrop(class_2248 block) {
		// A block that is neither a class_2302 nor a class_2513 is skipped silently, with no
		// error.
		if (block instanceof class_2302 || block instanceof class_2513) {
			crops.add(block);
		}
	}
	
	public static void addFlower(class_2248 block) {
		if (block instanceof class_2356) {
			flowers.add(block);
		}
	}
	
	public static void addGrass(class_2248 block) {
		// Unlike the other adders, there is no type check here, so any block reference, including
		// null, is stored.
		grasses.add(block);
	}
	
	public static void addSapling(class_2248 block) {
		if (block instanceof class_2473) {
			saplings.add(block);
		}
	}
	
	public static class_2248 getRandomCrop(Random rand) {
		// nextInt(size) returns 0 to size-1; for example, six crops give an index from 0 to 5. On
		// an empty pool, nextInt(0) throws IllegalArgumentException.
		int i = rand.nextInt(crops.size());
		return crops.get(i);
	}
	
	public static class_2248 getRandomFlower(Random rand) {
		int i = rand.nextInt(flowers.size());
		return flowers.get(i);
	}
	
	public static class_2248 getRandomGrass(Random rand) {
		int i = rand.nextInt(grasses.size());
		return grasses.get(i);
	}
	
	public static class_2248 getRandomSapling(Random rand) {
		int i = rand.nextInt(saplings.size());
		return saplings.get(i);
	}
	
}
