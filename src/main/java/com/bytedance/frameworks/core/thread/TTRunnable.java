/*
 * Runnable base class that carries a priority, defaulting to NORMAL, and orders instances by it so
 * SerialExecutor's priority queues poll the highest value first. Each instance also gets an id
 * made of a random UUID joined by a dash to the nanoTime at construction.
 */
package com.bytedance.frameworks.core.thread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.UUID;

public abstract class TTRunnable implements TTPriority, Comparable, Runnable {
    public static IMoss mossRedirect;
    private Priority priority;
    private String id;

    public TTRunnable(Priority priority) {
        this.priority = priority == null ? Priority.NORMAL : priority;

        this.id = UUID.randomUUID().toString() + "-" + String.valueOf(System.nanoTime());
    }

    public TTRunnable() {
        this.priority = Priority.NORMAL;
        this.id = UUID.randomUUID().toString() + "-" + String.valueOf(System.nanoTime());
    }

    public Priority getPriority() {
        return priority;
    }

    /**
     * Orders higher priority values first.
     */
    public int comparePriority(TTRunnable another) {
        if (MossProxy.iS(new Object[]{another}, this, mossRedirect, false, 4925, new Class[]{TTRunnable.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{another}, this, mossRedirect, false, 4925, new Class[]{TTRunnable.class}, int.class);
        }
        // Example: values 2 and 5 give 1 here, so 5 is polled first; equal values give 0, and
        // PriorityBlockingQueue then guarantees no order between them, not even submission order.
        if (getPriority().getValue() < another.getPriority().getValue()) {
            return 1;
        } else if (getPriority().getValue() > another.getPriority().getValue()) {
            return -1;
        }
        return 0;
    }

    @Override
    public int compareTo(Object another) {
        if (MossProxy.iS(new Object[]{another}, this, mossRedirect, false, 4926, new Class[]{Object.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{another}, this, mossRedirect, false, 4926, new Class[]{Object.class}, int.class);
        }
        // Comparing with anything that is not a TTRunnable throws ClassCastException.
        return comparePriority((TTRunnable) another);
    }

}
