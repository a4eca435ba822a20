// Stand-in for Minecraft 1.14.4's net.minecraft.entity.ai.goal.GoalSelector (intermediary class_1355), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a mob's goals by priority (a lower number comes first). Each tick: running goals that should not
 * continue stop; then every goal not running, in priority order (and in the order added at equal priority),
 * starts when each control it uses is free or held by a goal of a larger priority number (which is stopped),
 * and it can start; then the running goals tick.
 */
public class class_1355 {
    private final List<PrioritizedGoal> goals = new ArrayList<>();
    private final Map<class_1352.Control, PrioritizedGoal> controlHolders = new EnumMap<>(class_1352.Control.class);

    /** add: adds the goal at that priority. */
    public void method_6277(int priority, class_1352 goal) {
        PrioritizedGoal entry = new PrioritizedGoal(priority, goal);
        int index = goals.size();
        while (index > 0 && goals.get(index - 1).priority > priority) {
            index--;
        }
        goals.add(index, entry);
    }

    /** Stops (if running) and takes out the goal. */
    public void remove(class_1352 goal) {
        for (PrioritizedGoal entry : new ArrayList<>(goals)) {
            if (entry.goal == goal) {
                if (entry.running) {
                    stop(entry);
                }
                goals.remove(entry);
            }
        }
    }

    public void tick() {
        for (PrioritizedGoal entry : new ArrayList<>(goals)) {
            if (entry.running && !entry.goal.method_6266()) {
                stop(entry);
            }
        }
        for (PrioritizedGoal entry : new ArrayList<>(goals)) {
            if (!entry.running && controlsAvailable(entry) && entry.goal.method_6264()) {
                for (class_1352.Control control : entry.goal.getControls()) {
                    PrioritizedGoal holder = controlHolders.get(control);
                    if (holder != null && holder.running) {
                        stop(holder);
                    }
                    controlHolders.put(control, entry);
                }
                entry.running = true;
                entry.goal.start();
            }
        }
        for (PrioritizedGoal entry : new ArrayList<>(goals)) {
            if (entry.running) {
                entry.goal.method_6268();
            }
        }
    }

    private boolean controlsAvailable(PrioritizedGoal entry) {
        for (class_1352.Control control : entry.goal.getControls()) {
            PrioritizedGoal holder = controlHolders.get(control);
            if (holder != null && holder.running
                    && (holder.priority <= entry.priority || !holder.goal.canStop())) {
                return false;
            }
        }
        return true;
    }

    private void stop(PrioritizedGoal entry) {
        entry.running = false;
        entry.goal.stop();
        for (class_1352.Control control : entry.goal.getControls()) {
            if (controlHolders.get(control) == entry) {
                controlHolders.remove(control);
            }
        }
    }

    /** The goals running now, in priority order. */
    public List<class_1352> getRunningGoals() {
        List<class_1352> running = new ArrayList<>();
        for (PrioritizedGoal entry : goals) {
            if (entry.running) {
                running.add(entry.goal);
            }
        }
        return running;
    }

    /** Every goal added, in priority order. */
    public List<class_1352> getGoals() {
        List<class_1352> all = new ArrayList<>();
        for (PrioritizedGoal entry : goals) {
            all.add(entry.goal);
        }
        return all;
    }

    private static final class PrioritizedGoal {
        final int priority;
        final class_1352 goal;
        boolean running;

        PrioritizedGoal(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
