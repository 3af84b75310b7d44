package com.norriren.framework.thread;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class BatchExecutor<T> {
    private Set<T> items;
    private volatile BatchCallback<T> callback;
    AtomicInteger pendingCount;

    final void consumeItems() {
        // The isEmpty check outside the lock is only an early exit. The copy and clear happen
        // under the lock, so items added later go to the next batch.
        if(this.callback != null && !this.items.isEmpty()) {
            List<T> batch;
            synchronized(this.items) {
                batch = new ArrayList<>(this.items);
                this.items.clear();
            }

            // The callback runs on the calling thread without holding the items lock.
            this.callback.onItemsConsumed(batch);
            Log.d("BatchExecutor", "consumed items count : " + batch.size());
        }

    }

    public interface BatchCallback<T> {
        void onItemsConsumed(List<T> items);
    }
}
