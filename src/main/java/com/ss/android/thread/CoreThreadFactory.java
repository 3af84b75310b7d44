package com.ss.android.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of a pool "name-N" and gives them the pool's priority (0 keeps the default)
 * and daemon flag.
 */
public class CoreThreadFactory implements ThreadFactory {
    private final String name;
    private final int priority;
    private final boolean daemon;
    private final AtomicInteger count = new AtomicInteger(0);

    public CoreThreadFactory(String name, int priority, boolean daemon) {
        this.name = name;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
        thread.setDaemon(daemon);
        if (priority >= Thread.MIN_PRIORITY && priority <= Thread.MAX_PRIORITY) {
            thread.setPriority(priority);
        }
        return thread;
    }
}
