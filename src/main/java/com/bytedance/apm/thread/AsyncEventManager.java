package com.bytedance.apm.thread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs asynchronous apm work on a dedicated thread and fires the registered timer tasks periodically.
 * <p>
 * Time tasks run every {@link #defaultIntervalMs}; frequent tasks run every frequent interval,
 * which can be changed through {@link #setFrequentInterval(long)} but never goes below 5 seconds.
 */
public class AsyncEventManager {

    public static IMoss moss;
    public static long defaultIntervalMs = 30 * 1000;
    private static long frequentIntervalMs = defaultIntervalMs;

    public static final class Holder {
        /**
         * Class initialization creates the instance lazily and thread-safely on the first
         * getInstance call, with no locking needed.
         */
        final static AsyncEventManager instance = new AsyncEventManager();

        private Holder() {
        }
    }

    //callback invoked periodically on the manager's thread with the current time
    public interface IMonitorTimeTask {
        void onTimeEvent(final long timeMillis);
    }

    /**
     * Starting the thread here means the first getInstance call starts it; posts made before its
     * looper is ready are cached by ThreadWithHandler.
     */
    private AsyncEventManager() {
        thread.start();
    }

    public static AsyncEventManager getInstance() {
        return Holder.instance;
    }

    private ThreadWithHandler thread = new ThreadWithHandler("AsyncEventManager-Thread");
    private volatile boolean running = true;
    CopyOnWriteArraySet<IMonitorTimeTask> timeTasks = new CopyOnWriteArraySet<>();
    CopyOnWriteArraySet<IMonitorTimeTask> frequentTasks = new CopyOnWriteArraySet<>();

    private final Runnable timeTaskRunnable = new Runnable() {
        public IMoss moss;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, moss, false, 1132, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, moss, false, 1132, new Class[0], Void.TYPE);
                return;
            }
            // Iterating a CopyOnWriteArraySet walks a snapshot, so tasks added or removed during a
            // tick take effect on the next tick. Each task gets its own currentTimeMillis reading.
            for (IMonitorTimeTask task : timeTasks) {
                task.onTimeEvent(System.currentTimeMillis());
            }

            if (running) {
                // The delay is read on every reschedule; the loop stops rescheduling once running
                // is false.
                thread.postDelayed(this, defaultIntervalMs);
            }
        }
    };

    private final Runnable frequentTaskRunnable = new Runnable() {
        public IMoss moss;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, moss, false, 1133, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, moss, false, 1133, new Class[0], Void.TYPE);
                return;
            }
            for (IMonitorTimeTask task : frequentTasks) {
                task.onTimeEvent(System.currentTimeMillis());
            }

            if (running) {
                // The value is read per run, so a new setFrequentInterval value applies only after
                // the already pending run fires.
                thread.postDelayed(this, frequentIntervalMs);
            }
        }
    };

    public static void setFrequentInterval(long interval) {
        if (MossProxy.iS(new Object[]{new Long(interval)}, null, moss, true, 1121, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(interval)}, null, moss, true, 1121, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            // Clamped to at least 5000 ms; for example, 1000 becomes 5000 and 20000 stays 20000.
            frequentIntervalMs = Math.max(interval, 5 * 1000);
        }
    }

    public void post(Runnable task) {
        if (MossProxy.iS(new Object[]{task}, this, moss, false, 1123, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task}, this, moss, false, 1123, new Class[]{Runnable.class}, Void.TYPE);
        } else if (null != task && running) {
            thread.post(task);
        }
    }

    public void postDelayed(Runnable task, long delayMillis) {
        if (MossProxy.iS(new Object[]{task, new Long(delayMillis)}, this, moss, false, 1124, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{task, new Long(delayMillis)}, this, moss, false, 1124, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE);
        } else if (null != task && running) {
            thread.postDelayed(task, delayMillis);
        }
    }

    public void registerTimeTask(IMonitorTimeTask timeTask) {
        if (MossProxy.iS(new Object[]{timeTask}, this, moss, false, 1126, new Class[]{IMonitorTimeTask.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{timeTask}, this, moss, false, 1126, new Class[]{IMonitorTimeTask.class}, Void.TYPE);
            return;
        }
        // Errors are swallowed so registration never throws to the caller.
        try {
            if (null != timeTask && running) {
                timeTasks.add(timeTask);
                // Removing before posting keeps a single pending runnable, but each registration
                // restarts the full 30 s wait before the next tick.
                thread.removeCallbacks(timeTaskRunnable);
                thread.postDelayed(timeTaskRunnable, defaultIntervalMs);
            }
        } catch (Throwable e) {
            //ignore, protect
        }
    }

    public void unregisterTimeTask(IMonitorTimeTask timeTask) {
        if (MossProxy.iS(new Object[]{timeTask}, this, moss, false, 1127, new Class[]{IMonitorTimeTask.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{timeTask}, this, moss, false, 1127, new Class[]{IMonitorTimeTask.class}, Void.TYPE);
        } else {
            try {
                if (null != timeTask) {
                    timeTasks.remove(timeTask);
                }
            } catch (Throwable e) {
                //ignore, protect
            }
        }
    }

    public void registerFrequentTask(IMonitorTimeTask timeTask) {
        if (MossProxy.iS(new Object[]{timeTask}, this, moss, false, 1128, new Class[]{IMonitorTimeTask.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{timeTask}, this, moss, false, 1128, new Class[]{IMonitorTimeTask.class}, Void.TYPE);
            return;
        }
        try {
            if (null != timeTask && running) {
                frequentTasks.add(timeTask);
                thread.removeCallbacks(frequentTaskRunnable);
                thread.postDelayed(frequentTaskRunnable, frequentIntervalMs);
            }
        } catch (Throwable e) {
            //ignore, protect
        }
    }

    public void resume() {
        if (MossProxy.iS(new Object[0], this, moss, false, 1131, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 1131, new Class[0], Void.TYPE);
            return;
        }
        running = true;
        // Only loops that have tasks are restarted; the removal first prevents a second copy of
        // the same loop being queued.
        if (null != thread && !timeTasks.isEmpty()) {
            thread.removeCallbacks(timeTaskRunnable);
            thread.postDelayed(timeTaskRunnable, defaultIntervalMs);
        }
        if (null != thread && !frequentTasks.isEmpty()) {
            thread.removeCallbacks(frequentTaskRunnable);
            thread.postDelayed(frequentTaskRunnable, frequentIntervalMs);
        }
    }
}
