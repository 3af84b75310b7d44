/*
 * Creates the named threads for one pool; each new thread takes the next number from a counter
 * shared by all calls on this factory and gets the daemon flag and, when valid, the priority given
 * at construction.
 */
package com.norriren.framework.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of a core pool: named prefix-1, prefix-2, ...; priority 0 keeps the creating
 * thread's priority.
 */
public class CoreThreadFactory implements ThreadFactory {
    private final String prefix;
    private final int priority;
    private final boolean daemon;
    /**
     * incrementAndGet runs before the first name is built, so numbering starts at 1; being atomic,
     * threads created at the same time still get distinct numbers.
     */
    private final AtomicInteger count = new AtomicInteger(0);

    public CoreThreadFactory(String prefix, int priority, boolean daemon) {
        this.prefix = prefix;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, prefix + "-" + count.incrementAndGet());
        thread.setDaemon(daemon);
        // Only 1 to 10 reach setPriority, which throws for values outside that range; 0 or -1
        // simply leave the inherited priority.
        if (priority >= Thread.MIN_PRIORITY && priority <= Thread.MAX_PRIORITY) {
            thread.setPriority(priority);
        }
        return thread;
    }
}
