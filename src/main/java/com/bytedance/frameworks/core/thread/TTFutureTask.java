/*
 * FutureTask that carries a priority and a thread type; SerialExecutor reads both to choose its
 * queue and the entry's order, and the tasks can also be ordered against each other in a priority
 * queue.
 */
package com.bytedance.frameworks.core.thread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class TTFutureTask<V> extends FutureTask<V> implements TTPriority, Comparable {
    public static IMoss mossRedirect;
    private Priority priority;
    private ThreadType threadType;

    public TTFutureTask(Callable<V> callable, Priority priority, ThreadType type) {
        super(callable);
        // A null priority becomes NORMAL so comparisons never see null; the thread type is kept as
        // given, and SerialExecutor routes a null type to the default queue.
        this.priority = priority == null ? Priority.NORMAL : priority;
        this.threadType = type;
    }

    public Priority getPriority() {
        return priority;
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    public int comparePriority(TTFutureTask object) {
        if (MossProxy.iS(new Object[]{object}, this, mossRedirect, false, 4919, new Class[]{TTFutureTask.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{object}, this, mossRedirect, false, 4919, new Class[]{TTFutureTask.class}, int.class);
        }
        // Higher value sorts first: a value of 3 against 1 returns -1, so 3 is taken first from a
        // PriorityBlockingQueue; equal values return 0.
        if (getPriority().getValue() < object.getPriority().getValue()) {
            return 1;
        } else if (getPriority().getValue() > object.getPriority().getValue()) {
            return -1;
        }
        return 0;
    }

    @Override
    public int compareTo(Object another) {
        if (MossProxy.iS(new Object[]{another}, this, mossRedirect, false, 4920, new Class[]{Object.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{another}, this, mossRedirect, false, 4920, new Class[]{Object.class}, int.class);
        }
        // The cast throws ClassCastException when compared with anything that is not a
        // TTFutureTask.
        return comparePriority((TTFutureTask) another);
    }
}
