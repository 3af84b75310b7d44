package com.ss.android.ugc.effectmanager.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the effect manager's tasks one at a time, off the caller's thread. */
public class TaskManager {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void commit(Runnable task) {
        executor.execute(task);
    }
}
