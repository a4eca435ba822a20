/*
 * Keeps four lists of block states, for crops, flowers, grasses and saplings, in one shared
 * instance filled by a private constructor. The static isListed checks and getTypeOfPlant always
 * read that instance, and the instance methods pick a random entry from a list with one shared
 * Random. Crops are matched by their block's default state, grasses by either the exact state or
 * the default state, and flowers and saplings only by the exact state. PlantType gives each
 * category a numeric id and a serialized name.
 */
package me.alnevia.demesne.lib;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.IStringSerializable;

public class PlantList
{
	/**
	 * The only instance, since the constructor is private; the public add methods can still add to
	 * its lists later.
	 */
	private static final PlantList base = new PlantList();
	private ArrayList<IBlockState> crops;
	private ArrayList<IBlockState> flowers;
	private ArrayList<IBlockState> grasses;
	private ArrayList<IBlockState> saplings;
	/**
	 * One shared, unseeded Random serves all four random getters.
	 */
	private Random rand;
	
	private PlantList()
	{
		crops = new ArrayList();
		flowers = new ArrayList();
		grasses = new ArrayList();
		saplings = new ArrayList();
		rand = new Random();
		
		addCrop(Blocks.field_185773_cZ.func_176223_P());
		addCrop(Blocks.field_150459_bM.func_176223_P());
		addCrop(Blocks.field_150469_bN.func_176223_P());
		addCrop(Blocks.field_150464_aj.func_176223_P());
		addCrop(Blocks.field_150393_bb.func_176223_P());
		addCrop(Blocks.field_150394_bc.func_176223_P());
		addCrop(Blocks.field_150375_by.func_176223_P());
		
		// Flowers are stored as states picked by number, and isListedFlower compares exact states,
		// so a flower only counts when its state equals one of these.
		addFlower(Blocks.field_150327_N.func_176203_a(0));
		addFlower(Blocks.field_150328_O.func_176203_a(0));
		addFlower(Blocks.field_150328_O.func_176203_a(1));
		addFlower(Blocks.field_150328_O.func_176203_a(2));
		addFlower(Blocks.field_150328_O.func_176203_a(3));
		addFlower(Blocks.field_150328_O.func_176203_a(4));
		addFlower(Blocks.field_150328_O.func_176203_a(5));
		addFlower(Blocks.field_150328_O.func_176203_a(6));
		addFlower(Blocks.field_150328_O.func_176203_a(7));
		addFlower(Blocks.field_150328_O.func_176203_a(8));
		
		addGrass(Blocks.field_150329_H.func_176203_a(1));
		addGrass(Blocks.field_150329_H.func_176203_a(2));
		addGrass(Blocks.field_150338_P.func_176223_P());
		addGrass(Blocks.field_150337_Q.func_176223_P());
		addGrass(Blocks.field_150436_aH.func_176223_P());
		addGrass(Blocks.field_150434_aF.func_176223_P());
		addGrass(Blocks.field_150388_bm.func_176223_P());
		
		addSapling(Blocks.field_150345_g.func_176203_a(0));
		addSapling(Blocks.field_150345_g.func_176203_a(1));
		addSapling(Blocks.field_150345_g.func_176203_a(2));
		addSapling(Blocks.field_150345_g.func_176203_a(3));
		addSapling(Blocks.field_150345_g.func_176203_a(4));
		addSapling(Blocks.field_150345_g.func_176203_a(5));
	}
	
	public static PlantList getPlantListBase() { return base; }
	
	public void addCrop(IBlockState state) { crops.add(state); }	
	
	public void addFlower(IBlockState state) { flowers.add(state); }
	
	public void addGrass(IBlockState state) { grasses.add(state); }
	
	public void addSapling(IBlockState state) { saplings.add(state); }
	
	// Crops are matched by their block's default state, so any growth stage counts
	public static boolean isListedCrop(IBlockState state)
	{
		Block cropIn = state.func_177230_c();
		if (!getPlantListBase().crops.isEmpty() && getPlantListBase().crops.contains(cropIn.func_176223_P()))
			return true;
		else
			return false;
	}
	
	public static boolean isListedFlower(IBlockState state)
	{
		if (!getPlantListBase().flowers.isEmpty() && getPlantListBase().flowers.contains(state))
			return true;
		else
			return false;
	}
	
	/**
	 * Matches either the exact state, for the entries picked by number, or the block's default
	 * state, for the entries added as defaults.
	 */
	public static boolean isListedGrass(IBlockState state)
	{
		Block grassIn = state.func_177230_c();
		if (!getPlantListBase().grasses.isEmpty() && (getPlantListBase().grasses.contains(state) || getPlantListBase().grasses.contains(grassIn.func_176223_P())))
			return true;
		else
			return false;
	}
	
	public static boolean isListedSapling(IBlockState state)
	{
		if (!getPlantListBase().saplings.isEmpty() && getPlantListBase().saplings.contains(state))
			return true;
		else
			return false;
	}
	
	/**
	 * Random.nextInt throws IllegalArgumentException for a bound of zero, so the list must hold at
	 * least one state; the lists only grow and the constructor fills all four.
	 */
	public IBlockState getRandomCrop()
	{
		int i = rand.nextInt(crops.size());
		return crops.get(i);
	}
	
	public IBlockState getRandomFlower()
	{
		int i = rand.nextInt(flowers.size());
		return flowers.get(i);
	}
	
	public IBlockState getRandomGrass()
	{
		int i = rand.nextInt(grasses.size());
		return grasses.get(i);
	}
	
	public IBlockState getRandomSapling()
	{
		int i = rand.nextInt(saplings.size());
		return saplings.get(i);
	}
	
	/**
	 * Ids run 0 to 3 in declaration order and match the cases in fromId, and names are the same
	 * strings that names() returns in that order.
	 */
	public enum PlantType implements IStringSerializable
	{
		CROPS(0, "crops"),
		FLOWERS(1, "flowers"),
		GRASSES(2, "grasses"),
		SAPLINGS(3, "saplings");
		
		private int id;
		private String name;
		
		PlantType(int id, String name)
		{
			this.id = id;
			this.name = name;
		}
		
		@Override
		public String func_176610_l() { return name; }
		
		/**
		 * Returns a new array on each call, so callers may change it without affecting the enum.
		 */
		public static String[] names() { return new String[] {"crops", "flowers", "grasses", "saplings"}; }
		
		@Override
		public String toString() { return func_176610_l(); }
		
		public int getId() { return id; }
		
		/**
		 * Any id outside 0 to 3 gives null.
		 */
		public static PlantType fromId(int id)
		{
			switch (id)
			{
				case 0: return CROPS;
				case 1: return FLOWERS;
				case 2: return GRASSES;
				case 3: return SAPLINGS;
				default: return null;
			}
		}
	}
	
	/**
	 * Checks run crops, flowers, grasses, saplings in that order, so a state listed in more than
	 * one category reports the first match; a state listed in none gives null.
	 */
	public static PlantType getTypeOfPlant(IBlockState state)
	{
		if (isListedCrop(state)) return PlantType.CROPS;
		else if (isListedFlower(state)) return PlantType.FLOWERS;
		else if (isListedGrass(state)) return PlantType.GRASSES;
		else if (isListedSapling(state)) return PlantType.SAPLINGS;
		else return null;
	}
}
