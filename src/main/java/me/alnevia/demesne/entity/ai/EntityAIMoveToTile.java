/*
 * Base AI goal that finds a nearby block the subclass's shouldMoveTo accepts, paths the creature
 * onto it and tracks whether it has arrived. func_75250_a counts runDelay down and, at zero,
 * resets it and searches. func_75249_e starts the path and picks a stay limit. Each tick,
 * func_75246_d updates isAboveDestination and timeoutCounter. func_75253_b ends the goal once the
 * counter leaves its range or the block stops qualifying. Subclasses read getIsAboveDestination in
 * their own tick and may shorten runDelay.
 */
package me.alnevia.demesne.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityAIMoveToTile extends EntityAIBase {
	private final EntityCreature creature;
	private final double movementSpeed;
	/**
	 * Ticks left before the next search. Subclasses set it to 10 after acting so a new search
	 * comes soon.
	 */
	protected int runDelay;
	/**
	 * Rises by one per tick away from the target and falls by one per tick on it. func_75253_b
	 * keeps the goal alive only while it stays between -maxStayTicks and 1200.
	 */
	private int timeoutCounter;
	private int maxStayTicks;
	/**
	 * Holds BlockPos.field_177992_a until a search succeeds.
	 */
	protected BlockPos destinationBlock = BlockPos.field_177992_a;
	private boolean isAboveDestination;
	private final int searchLength;
	protected String name;

	public EntityAIMoveToTile(final EntityCreature creature, final double speedIn, final int length) {
		this.creature = creature;
		movementSpeed = speedIn;
		searchLength = length;
		func_75248_a(5);
	}

	@Override
	public boolean func_75250_a() {
		if (runDelay > 0) {
			--runDelay;
			return false;
		} else {
			// nextInt(200) gives 0 to 199, so the next wait is 200 to 399 ticks.
			runDelay = 200 + creature.func_70681_au().nextInt(200);
			return searchForDestination();
		}
	}

	@Override
	public boolean func_75253_b() {
		// Both phases share one counter: with maxStayTicks 1500, the goal ends after 1200 net
		// ticks short of the target or 1500 net ticks on it.
		return timeoutCounter >= -maxStayTicks && timeoutCounter <= 1200
				&& shouldMoveTo(creature.field_70170_p, destinationBlock);
	}

	@Override
	public void func_75249_e() {
		creature.func_70661_as().func_75492_a((float) destinationBlock.func_177958_n() + 0.5, destinationBlock.func_177956_o() + 1,
				(float) destinationBlock.func_177952_p() + 0.5, movementSpeed);
		timeoutCounter = 0;
		// The inner bound nextInt(1200) + 1200 lies in 1200..2399, so maxStayTicks ranges from
		// 1200 to 3598.
		maxStayTicks = creature.func_70681_au().nextInt(creature.func_70681_au().nextInt(1200) + 1200) + 1200;
	}

	@Override
	public void func_75246_d() {
		// Arrival means a func_174831_c value of at most 1.0 against the block above
		// destinationBlock.
		if (creature.func_174831_c(destinationBlock.func_177984_a()) > 1.0D) {
			isAboveDestination = false;
			++timeoutCounter;
			// While the creature is still away, the path is requested again every 40 ticks of
			// travel.
			if (timeoutCounter % 40 == 0) {
				creature.func_70661_as().func_75492_a((float) destinationBlock.func_177958_n() + 0.5,
						destinationBlock.func_177956_o() + 1, (float) destinationBlock.func_177952_p() + 0.5, movementSpeed);
			}
		} else {
			isAboveDestination = true;
			--timeoutCounter;
		}
	}

	protected boolean getIsAboveDestination() {
		return isAboveDestination;
	}

	protected abstract boolean shouldMoveTo(World worldIn, BlockPos pos);

	protected boolean searchForDestination() {
		BlockPos blockpos = new BlockPos(creature);

		// Offsets alternate 0, 1, -1, 2, -2 ... so nearer blocks are tried first
		for (int yVar = 0; yVar <= 2; yVar = yVar > 0 ? -yVar : 1 - yVar) {
			for (int length = 0; length < searchLength; ++length) {
				for (int xVar = 0; xVar <= length; xVar = xVar > 0 ? -xVar : 1 - xVar) {
					// zVar starts at length unless xVar is at plus or minus length, so only the
					// ring of each square is scanned. At length 2, x values 0, 1 and -1 try z 2
					// and -2, while x 2 and -2 try every z from -2 to 2.
					for (int zVar = xVar < length && xVar > -length ? length : 0; zVar <= length; zVar = zVar > 0 ? -zVar : 1 - zVar) {
						BlockPos blockpos1 = blockpos.func_177982_a(xVar, yVar, zVar);

						// A candidate must pass func_180485_d and shouldMoveTo and have a non-null
						// path. The first such block in scan order wins, which matters when
						// shouldMoveTo records state.
						if (creature.func_180485_d(blockpos1) && shouldMoveTo(creature.field_70170_p, blockpos1)) {
							if (creature.func_70661_as().func_179680_a(blockpos1) != null) {
								destinationBlock = blockpos1;
								return true;
							}
						}
					}
				}
			}
		}

		// With no candidate in range, destinationBlock keeps its old value and the goal does not
		// start.
		return false;
	}
}
