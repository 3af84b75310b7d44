/*
 * Extends ThreadPoolExecutor so that each runnable passed to execute becomes a CoreTask, wrapped
 * unless it already is one. It gathers per-pool statistics that getMetrics returns as JSON: the
 * peak queue length at submission, rejections, task failures, and summed queue-wait and execute
 * times that afterExecute reads from each finished CoreTask. Rejected tasks go to one shared
 * CoreRejectedExecutionHandler, which counts and logs them and then runs them on a single, lazily
 * started "core-reject" thread. Failure and rejection entries share a static log capped at 40 JSON
 * strings.
 */
package com.norriren.framework.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义的核心线程池ThreadPoolExecutor
 */

public class CoreThreadPoolExecutor extends ThreadPoolExecutor {
    /**
     * Created on the first rejection and shared by all executors; tasks posted here run one at a
     * time on the "core-reject" HandlerThread.
     */
    private static Handler rejectHandler;
    public static IMoss moss;
    /**
     * One instance serves every executor, and the constructor installs it on each.
     */
    private static CoreRejectedExecutionHandler rejectedHandler = new CoreRejectedExecutionHandler();
    /**
     * Static, so entries from all pools and from the reject handler mix here; access is guarded by
     * locking on the deque itself.
     */
    private static ArrayDeque<String> recentExceptionLogs = new ArrayDeque<>();

    /**
     * Running sums in the units CoreTask reports. They are written only inside synchronized (this)
     * in accumulateMetrics and are divided by the completed task count in getMetrics.
     */
    private volatile double totalQueueWaitTime = 0;
    private volatile double totalExecuteTime = 0;

    private AtomicInteger rejectCount = new AtomicInteger(0);
    /**
     * Largest queue length seen at submission, counting the task being submitted; it only grows.
     */
    private AtomicInteger maxBackupCount = new AtomicInteger(0);
    private AtomicInteger taskExceptionCount = new AtomicInteger(0);

    public CoreThreadPoolExecutor(int corePoolSize,
                                  int maximumPoolSize,
                                  long keepAliveTime,
                                  BlockingQueue<Runnable> workQueue,
                                  CoreThreadFactory coreThreadFactory) {
        // keepAliveTime is always taken as seconds.
        super(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, workQueue, coreThreadFactory);
        // Replaces the default policy, which would throw RejectedExecutionException, with the
        // shared handler.
        setRejectedExecutionHandler(rejectedHandler);
    }

    private static void postToRejectHandler(Runnable r) {
        // When MossProxy.iS is true, the call is passed to MossProxy.aD and the body below is
        // skipped; every method here that starts this way follows the same pattern.
        if (MossProxy.iS(new Object[]{r}, null, moss, true, 7563, new Class[]{Runnable.class}, void.class)) {
            MossProxy.aD(new Object[]{r}, null, moss, true, 7563, new Class[]{Runnable.class}, void.class);
            return;
        }
        // The handler thread is started only when the first rejected task arrives.
        if (rejectHandler == null) {
            initRejectHandler();
        }
        // Checked again because initRejectHandler can return through its proxy branch without
        // creating the handler.
        if (rejectHandler != null) {
            rejectHandler.post(r);
        }
    }

    private static void initRejectHandler() {
        if (MossProxy.iS(new Object[0], null, moss, true, 7564, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], null, moss, true, 7564, new Class[0], void.class);
            return;
        }
        if (rejectHandler == null) {
            // Checked again under the class lock so that two racing first rejections start only
            // one HandlerThread.
            synchronized (CoreThreadPoolExecutor.class) {
                if (rejectHandler == null) {
                    HandlerThread handlerThread = new HandlerThread("core-reject");
                    // The thread must be started before getLooper, which blocks until that thread
                    // has prepared its Looper.
                    handlerThread.start();
                    rejectHandler = new Handler(handlerThread.getLooper());
                }
            }
        }
    }

    private static void recordExceptionLog(JSONObject jsonObject) {
        if (MossProxy.iS(new Object[]{jsonObject}, null, moss, true, 7565, new Class[]{JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{jsonObject}, null, moss, true, 7565, new Class[]{JSONObject.class}, void.class);
            return;
        }
        synchronized (recentExceptionLogs) {
            recentExceptionLogs.offer(jsonObject.toString());
            // Keeps the 40 most recent entries: the 41st offer makes the size 41, and poll drops
            // the oldest to leave 40.
            if (recentExceptionLogs.size() > 40) {
                recentExceptionLogs.poll();
            }
        }
    }

    public void incrementRejectCount() {
        if (MossProxy.iS(new Object[0], this, moss, false, 7567, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 7567, new Class[0], void.class);
            return;
        }
        rejectCount.incrementAndGet();
    }

    public int getRejectCount() {
        if (MossProxy.iS(new Object[0], this, moss, false, 7568, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, moss, false, 7568, new Class[0], int.class);
        }
        return rejectCount.get();
    }

    public int getQueueSize() {
        if (MossProxy.iS(new Object[0], this, moss, false, 7569, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, moss, false, 7569, new Class[0], int.class);
        }
        // Counts only queued tasks, not those already running on workers.
        return this.getQueue().size();
    }

    public int getMaxBackupCount() {
        if (MossProxy.iS(new Object[0], this, moss, false, 7570, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, moss, false, 7570, new Class[0], int.class);
        }
        return maxBackupCount.get();
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {

    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        if (MossProxy.iS(new Object[]{r, t}, this, moss, false, 7571, new Class[]{Runnable.class, Throwable.class},
                void.class)) {
            MossProxy.aD(new Object[]{r, t}, this, moss, false, 7571, new Class[]{Runnable.class, Throwable.class},
                    void.class);
            return;
        }
        // Timings are taken for successful and failed tasks alike; execute wraps what it passes
        // on, so tasks that went through it are CoreTasks.
        if (r instanceof CoreTask) {
            Map<String, Long> taskMetrics = ((CoreTask) r).getTimingMetrics();
            accumulateMetrics(taskMetrics);
        }
        // The steps below run only when the task threw.
        if (t == null) return;

        // The failure count rises for any task, but a log entry is recorded only for a CoreTask.
        taskExceptionCount.incrementAndGet();
        try {
            JSONObject json = new JSONObject();
            json.put("task_pool_name", getPoolName());
            if (r instanceof CoreTask) {
                json = ((CoreTask) r).fillTaskInfo(json);
                // Class name and message are joined with no space before "exception message: ".
                json.put("task_exception", t.getClass().getName() + "exception message: " + t.getMessage());
                recordExceptionLog(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void accumulateMetrics(Map<String, Long> taskMetrics) {
        if (MossProxy.iS(new Object[]{taskMetrics}, this, moss, false, 7572, new Class[]{Map.class}, void.class)) {
            MossProxy.aD(new Object[]{taskMetrics}, this, moss, false, 7572, new Class[]{Map.class}, void.class);
            return;
        }
        // A null map throws IllegalArgumentException out of afterExecute on the worker thread.
        if (taskMetrics == null) {
            throw new IllegalArgumentException("CoreThreadPool taskMetrics not illegal!");
        }

        // volatile alone does not make += atomic, so the executor's lock keeps concurrent finishes
        // from losing an addition. The map must hold both keys.
        synchronized (this) {
            totalQueueWaitTime += taskMetrics.get("queue_wait_time");
            totalExecuteTime += taskMetrics.get("execute_time");
        }

    }

    public JSONObject getMetrics() {
        if (MossProxy.iS(new Object[0], this, moss, false, 7573, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[0], this, moss, false, 7573, new Class[0], JSONObject.class);
        }
        JSONObject metricsJson = new JSONObject();
        try {
            long taskCount = this.getCompletedTaskCount();
            metricsJson.put("threadpool_name", getPoolName());
            metricsJson.put("core_pool_size", this.getCorePoolSize());
            metricsJson.put("max_pool_size", this.getMaximumPoolSize());
            metricsJson.put("active_worker_count", this.getActiveCount());
            metricsJson.put("completed_task_count", taskCount);
            metricsJson.put("max_backup_task_count", this.getMaxBackupCount());
            metricsJson.put("reject_task_count", this.getRejectCount());
            metricsJson.put("task_exception_count", taskExceptionCount.get());
            // Skipped at zero to avoid dividing by zero, so the average keys are absent then; for
            // example, 10 completed tasks with a total wait of 250 give average_wait_time 25.0.
            if (taskCount > 0) {
                metricsJson.put("average_wait_time", totalQueueWaitTime / taskCount);
                metricsJson.put("average_execute_time", totalExecuteTime / taskCount);
            }
        } catch (JSONException e) {
            Log.e("CoreThreadPoolExecutor", "getCoreThreadPoolMetrics: josn execption", e);
        }

        return metricsJson;
    }

    @Override
    public void execute(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, moss, false, 7574, new Class[]{Runnable.class}, void.class)) {
            MossProxy.aD(new Object[]{runnable}, this, moss, false, 7574, new Class[]{Runnable.class}, void.class);
            return;
        }
        // An existing CoreTask is passed on as it is; anything else is wrapped so afterExecute can
        // read its timings.
        CoreTask task = runnable instanceof CoreTask ? (CoreTask) runnable : new CoreTask(runnable);
        int currentBackupCount = getQueueSize();
        int currentMax = maxBackupCount.get();
        // Raises the peak to the queue length plus one with compare-and-set, rereading and
        // retrying after a lost race. For example, queue 3 with peak 2 sets 4, while queue 1 with
        // peak 4 changes nothing.
        while (currentBackupCount >= currentMax
                && !maxBackupCount.compareAndSet(currentMax, currentBackupCount + 1)) {
            currentMax = maxBackupCount.get();
        }
        // The superclass may start a worker, queue the task, or call the reject handler; the peak
        // above is updated in every case.
        super.execute(task);
    }

    // Entry point for a patch to call the superclass execute(), selected by the method key's hash
    private Object proxySuper(String methodKey, Object[] args) {
        // Any other key returns null without running anything; args[0] must be a Runnable.
        if (methodKey.hashCode() != 852817609) {
            return null;
        }
        super.execute((Runnable) args[0]);
        return null;
    }

    public String getPoolName() {
        // Written into metrics, failure and rejection entries as task_pool_name or
        // threadpool_name.
        return "CoreThreadPoolExecutor";
    }


    /**
     * The private constructor makes the static instance in the outer class the only one, and it is
     * shared by every CoreThreadPoolExecutor.
     */
    public static class CoreRejectedExecutionHandler implements RejectedExecutionHandler {
        public static IMoss moss;
        /**
         * Static total of rejections across all executors, kept apart from each executor's own
         * count.
         */
        private static AtomicInteger rejectCount = new AtomicInteger(0);

        private CoreRejectedExecutionHandler() {

        }

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            if (MossProxy.iS(new Object[]{r, executor}, this, moss, false, 7577,
                    new Class[]{Runnable.class, ThreadPoolExecutor.class}, void.class)) {
                MossProxy.aD(new Object[]{r, executor}, this, moss, false, 7577,
                        new Class[]{Runnable.class, ThreadPoolExecutor.class}, void.class);
                return;
            }
            rejectCount.incrementAndGet();
            try {
                JSONObject json = new JSONObject();
                // Pool fields and the per-executor count are filled in only for a
                // CoreThreadPoolExecutor.
                if (executor instanceof CoreThreadPoolExecutor) {
                    CoreThreadPoolExecutor coreThreadPoolExecutor = (CoreThreadPoolExecutor) executor;
                    coreThreadPoolExecutor.incrementRejectCount();
                    json.put("task_pool_name", coreThreadPoolExecutor.getPoolName());
                    json.put("active_worker_count", coreThreadPoolExecutor.getActiveCount());
                }
                if (r instanceof CoreTask) {
                    json = ((CoreTask) r).fillTaskInfo(json);
                    // rejectedExecution runs on the thread that called execute, so this records
                    // the submitter.
                    json.put("task_add_thread_name", Thread.currentThread().getName());
                    recordExceptionLog(json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached even after a JSONException, so the rejected task still runs later on the
            // core-reject thread.
            postToRejectHandler(r);
        }
    }
}
