package com.norriren.meeting.app.task.base;

import com.ss.android.lark.log.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds a task back until the tasks it depends on have finished. Only dependencies that were
 * added to the scheduler are waited for; the wait is bounded so a missing task cannot hang the
 * start.
 */
public class TaskDependencyResolver {
    private static final long MAX_WAIT_MS = 10_000;
    private static final Set<Class> finishedTasks = new HashSet<>();
    private final Set<Class> addedTasks = new HashSet<>();

    public synchronized void addTask(ILaunchTask task) {
        addedTasks.add(task.getClass());
    }

    public void onTaskStart(ILaunchTask task) {
        List<Class<? extends ILaunchTask>> dependencies = task.getDependencies();
        if (dependencies != null) {
            for (Class<? extends ILaunchTask> dependency : dependencies) {
                synchronized (this) {
                    if (!addedTasks.contains(dependency)) {
                        continue;
                    }
                }
                waitFor(dependency);
            }
        }
    }

    public void onTaskFinish(ILaunchTask task) {
        synchronized (finishedTasks) {
            finishedTasks.add(task.getClass());
            finishedTasks.notifyAll();
        }
    }

    public static boolean isFinished(Class taskClass) {
        synchronized (finishedTasks) {
            return finishedTasks.contains(taskClass);
        }
    }

    /**
     * Blocks until the task of this class has finished, or the wait has timed out.
     */
    public static void waitFor(Class taskClass) {
        long deadline = System.currentTimeMillis() + MAX_WAIT_MS;
        synchronized (finishedTasks) {
            while (!finishedTasks.contains(taskClass)) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    Log.e("TaskDependencyResolver", "timed out waiting for " + taskClass.getSimpleName());
                    return;
                }
                try {
                    finishedTasks.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
