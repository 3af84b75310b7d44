package com.bytedance.applog.engine;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bytedance.applog.manager.ConfigManager;
import com.bytedance.applog.manager.DeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app log library's engine: on its own thread it runs each worker when it is due
 * (the activation, the ab config) and keeps the events it receives.
 */
public class Engine {
    private static Engine instance;
    private static final List<Object> events = new ArrayList<>();

    private final List<BaseWorker> workers = new ArrayList<>();
    private final Handler handler;

    private Engine(Application app, DeviceManager dm, ConfigManager cm) {
        workers.add(new Activator(app, dm));
        workers.add(new AbConfiger(app, dm, cm));
        HandlerThread thread = new HandlerThread("applog_engine");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Starts the engine for this application, in place of the one that ran before. */
    public static synchronized void start(Application app, DeviceManager dm, ConfigManager cm) {
        if (instance != null) {
            instance.handler.getLooper().quitSafely();
        }
        instance = new Engine(app, dm, cm);
        instance.handler.post(instance::work);
    }

    /** The engine's thread, or null before start. */
    public static synchronized Looper getLooper() {
        return instance == null ? null : instance.handler.getLooper();
    }

    /** Keeps an event (a page record) for the log. */
    public static void receive(Object event) {
        synchronized (events) {
            events.add(event);
        }
    }

    public static List<Object> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    private void work() {
        long next = Long.MAX_VALUE;
        for (BaseWorker worker : workers) {
            if (!worker.isDone()) {
                next = Math.min(next, Math.max(0, worker.getDelay()));
            }
        }
        if (next != Long.MAX_VALUE) {
            handler.postDelayed(this::work, Math.max(next, 1000L));
        }
    }
}
