package com.norriren.framework.thread;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class BatchExecutor<T> {
    private Set<T> items;
    private volatile BatchCallback<T> callback;
    AtomicInteger pendingCount;
    private volatile int interval;
    private final ScheduledExecutorService scheduler;

    /**
     * Items added within interval milliseconds of the first one go to the callback together, on the
     * scheduler's thread.
     */
    public BatchExecutor(int interval, ScheduledExecutorService scheduler) {
        this.items = new LinkedHashSet<>();
        this.pendingCount = new AtomicInteger();
        this.interval = interval;
        this.scheduler = scheduler;
    }

    public void setBatchCallback(BatchCallback<T> callback) {
        this.callback = callback;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void add(T item) {
        synchronized (this.items) {
            this.items.add(item);
        }
        if (this.pendingCount.getAndIncrement() == 0) {
            this.scheduler.schedule(() -> {
                this.pendingCount.set(0);
                consumeItems();
            }, this.interval, TimeUnit.MILLISECONDS);
        }
    }

    /** Hands what is waiting to the callback now, on the calling thread. */
    public void flush() {
        consumeItems();
    }

    final void consumeItems() {
        // The isEmpty check, the copy and the clear happen
        // under the lock, so items added later go to the next batch.
        BatchCallback<T> callback = this.callback;
        if(callback != null) {
            List<T> batch;
            synchronized(this.items) {
                if (this.items.isEmpty()) {
                    return;
                }
                batch = new ArrayList<>(this.items);
                this.items.clear();
            }

            // The callback runs on the calling thread without holding the items lock.
            callback.onItemsConsumed(batch);
            Log.d("BatchExecutor", "consumed items count : " + batch.size());
        }

    }

    public interface BatchCallback<T> {
        void onItemsConsumed(List<T> items);
    }

    public static class PendingDrainer implements Runnable {
        BatchExecutor executor;

        @Override
        public void run() {
            // Lowers the pending count first, then drains the current items.
            this.executor.pendingCount.getAndDecrement();
            this.executor.consumeItems();
        }
    }
}
