// Stand-in for Minecraft 1.14.4's net.minecraft.util.thread.ThreadExecutor (intermediary class_1255), written for this project.
package net.minecraft;

/** Runs queued tasks on its own thread: here, the tick loop's, which drains the queue each tick. */
public class class_1255<R extends Runnable> implements java.util.concurrent.Executor {
    private final java.util.Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>();

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Runs every task queued so far. */
    public void runTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
    }
}
