package com.bytedance.platform.godzilla.common;

/**
 * Takes a look at an uncaught exception first; true when it was handled and the app goes on.
 */
public interface UncaughtExceptionConsumer {
    boolean handleUncaughtException(Thread thread, Throwable throwable) throws Throwable;
}
