/*
 * Wraps one shared single-thread executor, so tasks passed to execute run one at a time, in
 * submission order, off the caller's thread.
 */
package com.bytedance.platform.godzilla.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread that runs Godzilla's work in order.
 */
public class SerialExecutor {
    private static final SerialExecutor INSTANCE = new SerialExecutor();

    /**
     * Daemon threads do not keep the JVM alive, so queued work may never run at exit.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "godzilla-serial");
        thread.setDaemon(true);
        return thread;
    });

    public static SerialExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
