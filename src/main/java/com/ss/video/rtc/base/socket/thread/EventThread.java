package com.ss.video.rtc.base.socket.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one thread on which the socket client's state changes and events run, in the order they
 * were posted.
 */
public class EventThread {
    private static volatile Thread thread;
    private static final ExecutorService SERVICE = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "EventThread");
        t.setDaemon(true);
        thread = t;
        return t;
    });

    public static boolean isCurrent() {
        return Thread.currentThread() == thread;
    }

    /** Runs the task now when called on the event thread, otherwise queues it. */
    public static void exec(Runnable task) {
        if (isCurrent()) {
            task.run();
        } else {
            SERVICE.execute(task);
        }
    }

    /** Queues the task behind everything already posted. */
    public static void nextTick(Runnable task) {
        SERVICE.execute(task);
    }
}
