/*
 * Collects launch tasks and runs them in one pass. addTask registers each task with a
 * TaskDependencyResolver and queues it, and runAll dispatches the queued tasks in insertion order
 * and then empties the queue. Dispatch picks a path for each task: async tasks go to a shared
 * scheduled executor, delayed sync tasks are posted to the UI thread, and the rest run inline on
 * the calling thread. Every path ends in runTask, which prepares the task and brackets execute
 * with the resolver's start and finish notices. Each method first asks MossProxy, and when that
 * claims the call the body is skipped.
 */
package com.norriren.meeting.app.task.base;

import android.content.Context;
import android.os.SystemClock;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.log.Log;
import com.ss.android.thread.CoreThreadPool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppLauncherTaskScheduler {

    /**
     * Tasks added since the last runAll; emptied at the end of each runAll.
     */
    private List<ILaunchTask> pendingTasks;
    /**
     * Receives every added task and a start and finish notice for each task that runs.
     */
    private TaskDependencyResolver dependencyResolver;
    private static final String logTag = "AppLauncherTaskScheduler";

    public AppLauncherTaskScheduler() {
        this.pendingTasks = new ArrayList();
        this.dependencyResolver = new TaskDependencyResolver();
    }

    /**
     * Returns this so calls chain, as in addTask(a).addTask(b).runAll(context); the resolver sees
     * the task before it is queued.
     */
    public AppLauncherTaskScheduler addTask(ILaunchTask task) {
        if (MossProxy.iS(new Object[]{task}, this, moss, false, 8495, new Class[]{ILaunchTask.class}, AppLauncherTaskScheduler.class)) {
            return (AppLauncherTaskScheduler) MossProxy.aD(new Object[]{task}, this, moss, false, 8495, new Class[]{ILaunchTask.class}, AppLauncherTaskScheduler.class);
        }
        this.dependencyResolver.addTask(task);
        this.pendingTasks.add(task);
        return this;
    }

    public void runAll(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, moss, false, 8496, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, moss, false, 8496, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Dispatch follows add order, but only inline tasks are sure to finish before the next one
        // starts; async and delayed tasks run later.
        for (final ILaunchTask task : this.pendingTasks) {
            this.dispatch(task, context);
        }
        // Because of this clear, a second runAll with no new addTask calls does nothing.
        this.pendingTasks.clear();
    }

    private void dispatch(final ILaunchTask task, final Context context) {
        if (MossProxy.iS(new Object[]{task, context}, this, moss, false, 8497, new Class[]{ILaunchTask.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task, context}, this, moss, false, 8497, new Class[]{ILaunchTask.class, Context.class}, Void.TYPE);
            return;
        }
        // isAsync is checked first, so an async task with a delay goes to the executor, not the UI
        // thread. A sync task with delay 3 is posted to the UI thread for 3000 ms later.
        if (task.isAsync()) {
            this.runAsync(task, context);
        } else if (task.getDelaySeconds() > 0) {
            // Seconds are turned into milliseconds here; a delay of zero or less takes the inline
            // branch instead.
            UICallbackExecutor.postOnUiThreadDelayed(() -> this.runDelayed(task, context), task.getDelaySeconds() * 1000);
        } else {
            this.runTask(task, context);
        }
    }

    private void runDelayed(final ILaunchTask task, final Context context) {
        if (MossProxy.iS(new Object[]{task, context}, this, moss, false, 8501, new Class[]{ILaunchTask.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task, context}, this, moss, false, 8501, new Class[]{ILaunchTask.class, Context.class}, Void.TYPE);
            return;
        }
        this.runTask(task, context);
    }

    private void runAsync(final ILaunchTask task, final Context context) {
        if (MossProxy.iS(new Object[]{task, context}, this, moss, false, 8498, new Class[]{ILaunchTask.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task, context}, this, moss, false, 8498, new Class[]{ILaunchTask.class, Context.class}, Void.TYPE);
            return;
        }
        Runnable command = () -> this.runScheduled(task, context);
        // The delay in seconds goes straight to schedule with TimeUnit.SECONDS; with no delay the
        // command is submitted to run as soon as a pool thread is free.
        if (task.getDelaySeconds() > 0) {
            CoreThreadPool.getInstance().getScheduledExecutor().schedule(command, task.getDelaySeconds(), TimeUnit.SECONDS);
        } else {
            CoreThreadPool.getInstance().getScheduledExecutor().submit(command);
        }
    }

    private void runScheduled(final ILaunchTask task, final Context context) {
        if (MossProxy.iS(new Object[]{task, context}, this, moss, false, 8500, new Class[]{ILaunchTask.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task, context}, this, moss, false, 8500, new Class[]{ILaunchTask.class, Context.class}, Void.TYPE);
            return;
        }
        this.runTask(task, context);
    }

    private void runTask(final ILaunchTask task, final Context context) {
        if (MossProxy.iS(new Object[]{task, context}, this, moss, false, 8499, new Class[]{ILaunchTask.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task, context}, this, moss, false, 8499, new Class[]{ILaunchTask.class, Context.class}, Void.TYPE);
            return;
        }
        // prepare runs outside the try and before onTaskStart, so an exception from prepare
        // propagates and the resolver hears neither start nor finish.
        task.prepare();
        SystemClock.uptimeMillis();
        this.dependencyResolver.onTaskStart(task);
        try {
            task.execute(context);
        } catch (Exception e) {
            String message = "[" + task.getTaskName() + "]" + e.getMessage();
            Log.e(AppLauncherTaskScheduler.logTag, message, e, true);
        } finally {
            // The finally block makes onTaskFinish follow every reported start, whether execute
            // returned or threw.
            this.dependencyResolver.onTaskFinish(task);
        }
    }

    public static IMoss moss;
}
