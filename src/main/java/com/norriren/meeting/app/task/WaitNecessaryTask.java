/*
 * Blocks the launch sequence until each listed task class has finished or timed out.
 */
package com.norriren.meeting.app.task;

import android.content.Context;

import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.norriren.meeting.app.task.base.ILaunchTask;
import com.norriren.meeting.app.task.base.TaskDependencyResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs in line and returns only when the tasks it waits for have finished.
 */
public class WaitNecessaryTask extends AbstractLaunchTask {
    private final List<Class<? extends ILaunchTask>> waitTasks = new ArrayList<>();

    /**
     * Returns this, so calls can be chained; duplicate classes are kept and are waited for again.
     */
    public WaitNecessaryTask waitFor(Class<? extends ILaunchTask> taskClass) {
        waitTasks.add(taskClass);
        return this;
    }

    @Override
    public void execute(Context context) {
        // Waits run one after another, each bounded by the resolver's ten seconds, so two
        // unfinished tasks can block for up to twenty.
        for (Class<? extends ILaunchTask> taskClass : waitTasks) {
            TaskDependencyResolver.waitFor(taskClass);
        }
    }
}
