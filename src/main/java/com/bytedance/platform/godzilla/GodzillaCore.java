package com.bytedance.platform.godzilla;

import com.bytedance.platform.godzilla.common.Logger;
import com.bytedance.platform.godzilla.common.UncaughtExceptionConsumer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in front of the default uncaught exception handler once a consumer is added: the consumers
 * are asked in turn, and an exception none of them handles goes on to the handler that was there.
 */
public enum GodzillaCore implements Thread.UncaughtExceptionHandler {
    INSTANCE;

    private final List<UncaughtExceptionConsumer> consumers = new CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler previous;
    private boolean installed;

    public synchronized void addUncaughtExceptionConsumer(UncaughtExceptionConsumer consumer) {
        if (!installed) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
            installed = true;
        }
        if (!consumers.contains(consumer)) {
            consumers.add(consumer);
        }
    }

    public void removeUncaughtExceptionConsumer(UncaughtExceptionConsumer consumer) {
        consumers.remove(consumer);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        for (UncaughtExceptionConsumer consumer : consumers) {
            try {
                if (consumer.handleUncaughtException(thread, throwable)) {
                    Logger.log("GodzillaCore", "consumed by " + consumer.getClass().getSimpleName() + ": " + throwable);
                    return;
                }
            } catch (Throwable t) {
                Logger.a("GodzillaCore", "consumer failed: " + t);
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
