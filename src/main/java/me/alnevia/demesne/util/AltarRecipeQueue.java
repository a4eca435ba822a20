/*
 * Matches items dropped on an altar, in order, against the ingredient list that the catalyst in
 * slot 0 selects, and then either gives a crafted result or performs a ritual. getNewQueue builds
 * a queue only for a catalyst that maps to a recipe result or a ritual. addItem then takes
 * matching stacks one at a time, and getComplete reports when the whole sequence matches. doRitual
 * picks an effect from the ritual type. Each effect works through the altar tile: it spends its
 * power, changes its influence, owner or allies, converts totem blocks stacked above it, or spawns
 * a spirit, possibly next to a spirit beacon found in nearby chunks.
 */
package me.alnevia.demesne.util;

import java.util.ArrayList;
import java.util.UUID;

import me.alnevia.demesne.Demesne;
import me.alnevia.demesne.block.DemBlocks;
import me.alnevia.demesne.block.TotemBlock;
import me.alnevia.demesne.entity.AbstractSpiritSummonEntity;
import me.alnevia.demesne.entity.GardenGnomeEntity;
import me.alnevia.demesne.entity.SpiritWolfEntity;
import me.alnevia.demesne.item.IRitualCatalyst;
import me.alnevia.demesne.item.NeedleItem;
import me.alnevia.demesne.item.TabletItem;
import me.alnevia.demesne.lib.AltarRecipes;
import me.alnevia.demesne.lib.TotemTypeEnum;
import me.alnevia.demesne.tileentity.AbstractAltarTile;
import me.alnevia.demesne.tileentity.AltarTile;
import me.alnevia.demesne.tileentity.SpiritBeaconTile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class AltarRecipeQueue {

	// The crafting queue for drops. New itemstacks are dropped here.
	private ArrayList<ItemStack> list;
	// The master ingredients list
	private ArrayList<ItemStack> ingredients;
	// The item required to get the recipe
	private ItemStack catalyst;
	// The result of the recipe, if any
	private ItemStack result;
	// Whether that item is a ritual
	private boolean ritual;

	/**
	 * A catalyst whose item implements IRitualCatalyst takes the ritual ingredient list and leaves
	 * result null. Any other catalyst takes the recipe list and its result.
	 */
	private AltarRecipeQueue(ItemStack stack) {
		catalyst = stack;
		if (stack.func_77973_b() instanceof IRitualCatalyst) {
			ingredients = AltarRecipes.getRitualListFromCatalyst(stack);
			ritual = true;
		} else {
			ingredients = AltarRecipes.getRecipeListFromCatalyst(stack);
			ritual = false;
			result = AltarRecipes.getResultFromCatalyst(stack);
		}
		list = new ArrayList<ItemStack>();
	}

	public ItemStack getCatalyst() {
		return catalyst;
	}

	public ArrayList<ItemStack> getIngredients() {
		return ingredients;
	}

	public ArrayList<ItemStack> getList() {
		return list;
	}

	/**
	 * An altar that is not an AltarTile refuses tablet catalysts with metadata above 1. For
	 * example, a tablet with metadata 2 on such an altar gives null. Any catalyst that maps to
	 * neither a recipe result nor a ritual also gives null.
	 */
	public static AltarRecipeQueue getNewQueue(AbstractAltarTile tile) {
		ItemStack stack = tile.func_70301_a(0);
		if (!(tile instanceof AltarTile)) {
			if (stack.func_77973_b() instanceof TabletItem && stack.func_77960_j() > 1) {
				return null;
			}
		}

		if (AltarRecipes.getResultFromCatalyst(stack) != null || AltarRecipes.getRitualFromCatalyst(stack) != null) {
			return new AltarRecipeQueue(stack);
		}
		return null;
	}

	public boolean addItem(ItemStack stack) {
		// list.size() is the index of the next expected ingredient, so stacks are accepted only in
		// recipe order. This requires list to still be shorter than ingredients.
		if (ingredients != null && MiscHelper.compareItemStacks(stack, ingredients.get(list.size()))) {
			list.add(stack);
			return true;
		}
		return false;
	}

	/**
	 * Returns false when ingredients is null. Otherwise the lengths must be equal and every
	 * position must match.
	 */
	public boolean getComplete() {
		return MiscHelper.compareStackLists(ingredients, list);
	}

	public boolean isRitual() {
		return ritual;
	}

	public ItemStack getResult() {
		return result;
	}

	/**
	 * Returns whether the ritual took effect. ATTUNEMENT reads the blood UUID from the first
	 * dropped item, and ALLY_ATTUNEMENT reads it from the second. NOURISHMENT and FLIGHT are
	 * refused if the AltarTile already has that totem, while the other totem types can be
	 * activated again.
	 */
	public boolean doRitual(AbstractAltarTile tile) {
		switch (AltarRecipes.getRitualFromCatalyst(catalyst)) {
			case ATTUNEMENT:
				ItemStack needle0 = list.get(0);
				if (needle0.func_77973_b() instanceof NeedleItem && needle0.func_77978_p() != null && needle0.func_77978_p().func_74764_b("blood")) {
					return tile.claimForPlayer(UUID.fromString(needle0.func_77978_p().func_74779_i("blood")));
				}
				return false;
			case ALLY_ATTUNEMENT:
				ItemStack needle1 = list.get(1);
				if (needle1.func_77973_b() instanceof NeedleItem && needle1.func_77978_p() != null && needle1.func_77978_p().func_74764_b("blood")) {
					return tile.addAlly(UUID.fromString(needle1.func_77978_p().func_74779_i("blood")));
				}
				return false;
			case TOTEM_ACTIVATION_HEALING:
				return activateTotem(tile, TotemTypeEnum.HEALING);
			case TOTEM_ACTIVATION_MINING:
				return activateTotem(tile, TotemTypeEnum.MINING_HASTE);
			case TOTEM_ACTIVATION_NOURISHMENT:
				if (tile instanceof AltarTile && ((AltarTile) tile).getTotems().contains(TotemTypeEnum.NOURISHMENT)) {
					return false;
				}
				return activateTotem(tile, TotemTypeEnum.NOURISHMENT);
			case TOTEM_ACTIVATION_FLIGHT:
				if (tile instanceof AltarTile && ((AltarTile) tile).getTotems().contains(TotemTypeEnum.FLIGHT)) {
					return false;
				}
				return activateTotem(tile, TotemTypeEnum.FLIGHT);
			case SUMMON_WOLF:
				// A wolf costs 50 power and a gnome costs 30. Either costs 20 more when it is
				// placed at a beacon.
				SpiritWolfEntity wolf = new SpiritWolfEntity(tile.func_145831_w(), tile.func_174877_v(), tile.getInfluence());
				return summonSpirit(tile, wolf, 50);
			case EXPANSION_1:
				// Expansion needs influence of 8 or less, then drains 30 power and raises
				// influence to 24.
				if (tile.getInfluence() > 8) {
					return false;
				} else if (tile.drainPower(30)) {
					tile.setInfluence(24);
					return true;
				}
				return false;
			case TOTEM_ACTIVATION_ABSORPTION:
				return activateTotem(tile, TotemTypeEnum.ABSORPTION);
			case TOTEM_ACTIVATION_SLOWNESS:
				return activateTotem(tile, TotemTypeEnum.SLOWNESS);
			case TOTEM_ACTIVATION_WEAKNESS:
				return activateTotem(tile, TotemTypeEnum.WEAKNESS);
			case TOTEM_ACTIVATION_MENDING:
				return activateTotem(tile, TotemTypeEnum.MENDING);
			case TOTEM_ACTIVATION_POISON:
				return activateTotem(tile, TotemTypeEnum.POISON);
			case SUMMON_GNOME:
				GardenGnomeEntity gnome = new GardenGnomeEntity(tile.func_145831_w(), tile.func_174877_v(), tile.getInfluence());
				return summonSpirit(tile, gnome, 30);
			default:
				return false;
		}
	}

	/**
	 * The reservoir must cover the base cost. A beacon is used only if the reservoir also covers
	 * the extra 20. For example, with cost 50, a reservoir of 65 and a beacon present, 65 < 70, so
	 * the spirit spawns on the altar and 50 is drained. The spirit gets its owner and is added to
	 * the world only if drainPower succeeds.
	 */
	private boolean summonSpirit(AbstractAltarTile tile, AbstractSpiritSummonEntity spirit, int cost) {
		if (tile.getReservoir() >= cost) {
			BlockPos beacon = getBeaconPos(tile);
			// Spawning at a beacon costs an extra 20
			if (beacon != null && tile.getReservoir() >= cost + 20) {
				spirit.func_70107_b(beacon.func_177958_n() + 1.5, beacon.func_177956_o() + 1.0, beacon.func_177952_p() + 1.5);
				// Passes the altar's x and z at the beacon's height, together with the altar's
				// influence.
				spirit.func_175449_a(new BlockPos(tile.func_174877_v().func_177958_n(), beacon.func_177956_o(), tile.func_174877_v().func_177952_p()), tile.getInfluence());
				cost += 20;
			} else {
				spirit.func_70107_b(tile.func_174877_v().func_177958_n() + 0.5, tile.func_174877_v().func_177956_o() + 1.0, tile.func_174877_v().func_177952_p() + 0.5);
			}

			if (tile.drainPower(cost)) {
				spirit.func_193101_c(tile.getOwner());
				tile.func_145831_w().func_72838_d(spirit);
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null on the client side. With influence above 8, it checks the 3x3 chunks at x and z
	 * offsets of -16, 0 and +16, in x-major order, and returns the first beacon found. Otherwise
	 * it checks only the altar's own chunk.
	 */
	private BlockPos getBeaconPos(AbstractAltarTile tile) {
		if (!tile.func_145831_w().field_72995_K) {
			Chunk chunk = tile.func_145831_w().func_175726_f(tile.func_174877_v());
			BlockPos pos = null;
			if (tile.getInfluence() > 8) {
				// Search the 3x3 chunks around the altar
				for (int i = 0; i <= 2; i++) {
					for (int j = 0; j <= 2; j++) {
						int x = -16 + 16 * i;
						int z = -16 + 16 * j;
						chunk = tile.func_145831_w().func_175726_f(tile.func_174877_v().func_177982_a(x, 0, z));
						pos = getBeaconPos(chunk);
						if (pos != null) {
							return pos;
						}
					}
				}
			} else {
				pos = getBeaconPos(chunk);
			}
			return pos;
		} else {
			return null;
		}
	}

	/**
	 * Returns the first SpiritBeaconTile in the chunk's tile-entity map. If there are several, the
	 * map's iteration order decides which one is returned.
	 */
	private BlockPos getBeaconPos(Chunk chunk) {
		for (TileEntity te : chunk.func_177434_r().values()) {
			if (te instanceof SpiritBeaconTile) {
				return te.func_174877_v();
			}
		}
		return null;
	}

	/**
	 * Works only for AltarTile. It scans upward from 3 blocks above the altar for getBasePL() * 2
	 * blocks; for example, a base of 3 checks heights +3 to +8. It converts the first DEFAULT
	 * totem block for which 30 power can be drained. Totems that already have a type are skipped.
	 */
	private boolean activateTotem(AbstractAltarTile tile, TotemTypeEnum type) {
		if (tile instanceof AltarTile) {
			BlockPos pos = tile.func_174877_v().func_177982_a(0, 3, 0);
			for (int i = 0; i < Demesne.map.getMapping(tile.func_145831_w().func_175726_f(tile.func_174877_v())).getBasePL() * 2; i++) {
				IBlockState state = tile.func_145831_w().func_180495_p(pos.func_177982_a(0, i, 0));
				if (state.func_177230_c() == DemBlocks.totemBlock) {
					if (state.func_177229_b(TotemBlock.TYPE).equals(TotemTypeEnum.DEFAULT) && tile.drainPower(30)) {
						setupTotemBlocks(tile.func_145831_w(), state, pos.func_177982_a(0, i, 0), type);
						((AltarTile) tile).setTotem(type);
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Writes the type into a 2x2 square: pos, its -x neighbour, its +z neighbour and the -x/+z
	 * diagonal.
	 */
	private void setupTotemBlocks(World world, IBlockState state, BlockPos pos, TotemTypeEnum type) {
		world.func_175656_a(pos, state.func_177226_a(TotemBlock.TYPE, type));
		world.func_175656_a(pos.func_177982_a(-1, 0, 0), state.func_177226_a(TotemBlock.TYPE, type));
		world.func_175656_a(pos.func_177982_a(0, 0, 1), state.func_177226_a(TotemBlock.TYPE, type));
		world.func_175656_a(pos.func_177982_a(-1, 0, 1), state.func_177226_a(TotemBlock.TYPE, type));
	}
}
