// Stand-in for the crash SDK (the maker's, not in the tree): the one thread that builds and queues reports.
package com.bytedance.crash.runtime;

import android.os.Handler;
import android.os.HandlerThread;

public final class NpthHandlerThread extends HandlerThread {
    private static NpthHandlerThread instance;
    private Handler handler;

    private NpthHandlerThread() {
        super("npth_handler");
    }

    public static synchronized NpthHandlerThread b() {
        if (instance == null) {
            instance = new NpthHandlerThread();
            instance.start();
            instance.handler = new Handler(instance.getLooper());
        }
        return instance;
    }

    public static NpthHandlerThread getInstance() {
        return b();
    }

    public boolean a(Runnable task) {
        return handler.post(task);
    }

    public boolean post(Runnable task) {
        return a(task);
    }
}
