// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.MoveToTargetPosGoal (intermediary class_1367), written for this project.
package net.minecraft;

import java.util.EnumSet;

/**
 * Looks for a block position that {@link #method_6296} (isTargetPos) accepts, within range blocks around the mob
 * horizontally and one block up or down, nearest first and inside the mob's home range, then walks onto it (to
 * the centre of the block above it). {@link #method_6295} (hasReached) is true while the mob is within
 * sqrt({@link #method_6291}) of that point. The search runs when the cooldown is over, then waits
 * {@link #SEARCH_INTERVAL} ticks before the next; the goal goes on while the position still qualifies, up to
 * 1200 ticks of trying.
 */
public abstract class class_1367 extends class_1352 {
    /** Ticks between two searches. */
    public static final int SEARCH_INTERVAL = 20;
    private static final int MAX_TRYING_TIME = 1200;

    /** targetPos. */
    public class_2338 field_6512 = class_2338.field_10980;
    /** mob. */
    public class_1314 field_6516;
    /** cooldown: ticks before the next search. */
    public int field_6518;
    protected final double speed;
    protected final int range;
    protected final int maxYDifference = 1;
    protected int tryingTime;
    private boolean reached;

    public class_1367(class_1314 mob, double speed, int range) {
        this.field_6516 = mob;
        this.speed = speed;
        this.range = range;
        setControls(EnumSet.of(Control.MOVE, Control.JUMP));
    }

    @Override
    public boolean method_6264() {
        if (field_6518 > 0) {
            field_6518--;
            return false;
        }
        field_6518 = SEARCH_INTERVAL;
        return findTargetPos();
    }

    @Override
    public boolean method_6266() {
        return tryingTime <= MAX_TRYING_TIME && method_6296(field_6516.field_6002, field_6512);
    }

    @Override
    public void start() {
        tryingTime = 0;
        reached = false;
        startMovingToTarget();
    }

    @Override
    public void stop() {
        field_6516.getNavigation().stop();
    }

    protected void startMovingToTarget() {
        field_6516.getNavigation().startMovingTo(field_6512.method_10263() + 0.5D, field_6512.method_10264() + 1,
                field_6512.method_10260() + 0.5D, speed);
    }

    /** getDesiredSquaredDistanceToTarget: how close (squared) counts as reached. */
    public double method_6291() {
        return 1.0D;
    }

    /** Walks toward the target; reached once within the desired distance. */
    @Override
    public void method_6268() {
        double distance = field_6516.method_5649(field_6512.method_10263() + 0.5D, field_6512.method_10264() + 1,
                field_6512.method_10260() + 0.5D);
        if (distance > method_6291()) {
            reached = false;
            tryingTime++;
            if (field_6516.getNavigation().isIdle() || tryingTime % 40 == 0) {
                startMovingToTarget();
            }
        } else {
            reached = true;
            tryingTime--;
        }
    }

    /** hasReached. */
    public boolean method_6295() {
        return reached;
    }

    /**
     * Searches around the block the mob stands in, ring by ring outward, heights 0, +1 ... -1 ...; the first
     * accepted position becomes targetPos.
     */
    protected boolean findTargetPos() {
        class_1937 world = field_6516.field_6002;
        if (world == null) {
            return false;
        }
        class_2338 origin = field_6516.method_5704();
        for (int ring = 0; ring <= range; ring++) {
            for (int dx = -ring; dx <= ring; dx++) {
                for (int dz = -ring; dz <= ring; dz++) {
                    if (Math.max(Math.abs(dx), Math.abs(dz)) != ring) {
                        continue;
                    }
                    for (int step = 0; step <= 2 * maxYDifference; step++) {
                        int dy = step % 2 == 1 ? (step + 1) / 2 : -step / 2;
                        class_2338 pos = origin.method_10069(dx, dy, dz);
                        if (field_6516.isInWalkTargetRange(pos) && method_6296(world, pos)) {
                            field_6512 = pos;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** isTargetPos: whether the mob should go to pos. */
    protected abstract boolean method_6296(class_1941 world, class_2338 pos);
}
