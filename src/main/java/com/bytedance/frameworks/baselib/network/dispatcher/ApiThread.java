/*
 * Each start() makes a new named thread that first sets its own priority, LOW as background and
 * every other level as default, then calls run(); calling start twice runs the job twice.
 */
package com.bytedance.frameworks.baselib.network.dispatcher;

import android.os.Process;

/**
 * A network job that runs on its own background thread once started.
 */
public abstract class ApiThread implements IRequest, Runnable {
    private final String name;
    private final Priority priority;

    public ApiThread(String name, Priority priority) {
        this.name = name;
        this.priority = priority;
    }

    public void start() {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(priority == Priority.LOW ? Process.THREAD_PRIORITY_BACKGROUND : Process.THREAD_PRIORITY_DEFAULT);
            run();
        }, name);
        thread.start();
    }
}
